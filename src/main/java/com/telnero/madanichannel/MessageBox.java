/*
 * Shows a non-cancelable alert as soon as it is constructed, with the given title and message. Its
 * only button, OK, has an empty listener and simply closes the dialog, as AlertDialog buttons do.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class MessageBox {
    AlertDialog.Builder builder;

    public MessageBox(Activity activity, String message, String title)
    {
        builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.show();
    }
}
