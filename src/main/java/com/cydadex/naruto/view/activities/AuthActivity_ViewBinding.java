/*
 * Looks up each bound view by its layout id and assigns it to the matching field of the activity.
 */
package com.cydadex.naruto.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydadex.naruto.R;

/**
 * Fills the sign-in form's fields from its layout.
 */
public class AuthActivity_ViewBinding implements Unbinder {
    public AuthActivity_ViewBinding(AuthActivity target, View source) {
        // findRequiredViewAsType throws an IllegalStateException naming the field when a view is
        // missing or has the wrong type, so a layout change fails at bind time.
        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEdit'", EditText.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEdit'", EditText.class);
        target.mSignInButton = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'mSignInButton'", Button.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    }
}
