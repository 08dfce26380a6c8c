/*
 * Holds a name and an add string. The no-argument constructor sets both to empty strings, and the
 * other passes its values through the setters. RadioAdapter shows the name as each row's label.
 */
package com.telnero.madanichannel;

public class Radio {
    String name,add;

    public Radio(){
        this.name = "";
        this.add = "";
    }

    public Radio(String name, String add){
        setName(name);
        setAdd(add);
    }


    public String getAdd() {
        return add;
    }

    public String getName() {
        return name;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setName(String name) {
        this.name = name;
    }
}
