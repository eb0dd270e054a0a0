/*
 * Sign-in screen: a button tap signs in through FirebaseAuth with the trimmed email and name
 * fields and passes the resulting user and token to an AuthPresenter. That presenter then drives
 * the loading, error and closing calls of this view.
 */
package com.cydadex.naruto.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydadex.naruto.R;
import com.cydadex.naruto.auth.AuthView;
import com.cydadex.naruto.auth.SignInHandler;
import com.cydadex.naruto.presenters.AuthPresenter;
import com.cydadex.naruto.view.BaseActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Pantalla de inicio de sesión
 */
public class AuthActivity extends BaseActivity implements AuthView {
    private SignInHandler presenter;

    @BindView(R.id.et_email)
    EditText mEmailEdit;
    @BindView(R.id.et_name)
    EditText mNameEdit;
    @BindView(R.id.btn_sign_in)
    Button mSignInButton;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Binding must come before the click listener is set, since it fills mSignInButton and the
        // text fields.
        ButterKnife.bind(this);
        this.presenter = new AuthPresenter(this, this);
        this.mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                // Java evaluates arguments left to right, so signIn runs before getToken reads the
                // token.
                AuthActivity.this.presenter.handleSignIn(
                        firebaseAuth.signIn(mEmailEdit.getText().toString().trim(), mNameEdit.getText().toString().trim()),
                        firebaseAuth.getToken());
            }
        });
    }

    @Override
    public void showLoading() {
        // Disabling the button while a sign-in is in flight stops a second tap from starting
        // another; hideLoading re-enables it.
        this.mSignInButton.setEnabled(false);
        this.mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.mSignInButton.setEnabled(true);
        this.mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
