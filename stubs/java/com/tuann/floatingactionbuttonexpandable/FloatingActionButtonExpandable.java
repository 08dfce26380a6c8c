// Stand-in for the FloatingActionButtonExpandable library (com.tuann.floatingactionbuttonexpandable, not served
// here): a button with an icon (the XML compound drawable) and a text, its content (the XML text), that expands
// to show the content and collapses to the icon. Only the members the app calls.
package com.tuann.floatingactionbuttonexpandable;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

public class FloatingActionButtonExpandable extends AppCompatButton {

    private CharSequence content;
    private long duration = 300;
    private boolean expanded = true;

    public FloatingActionButtonExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = getText();
    }

    public void setContent(String content) {
        this.content = content;
        if (expanded) {
            setText(content);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean anim) {
        change(true, anim);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean anim) {
        change(false, anim);
    }

    private void change(boolean expand, boolean anim) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (anim && getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(), new ChangeBounds().setDuration(duration));
        }
        setText(expand ? content : "");
    }
}
