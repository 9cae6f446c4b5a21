/*
 * Concrete login screen. It fills the three stubs with an email field, a password field with a
 * forgotten-password link, and a create-account footer, then serves their text as username and
 * password. The link opens LostPasswordActivity with the typed email and shows only while the
 * password field is empty.
 */
package com.jallevo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallevo.forgottenpassword.LostPasswordActivity;
import com.jallevo.widget.CustomViewStub;

public class StartUpActivity extends BaseStartUpActivity {

    protected EditText et_username;
    protected EditText et_password;
    private TextView forgottenPassword;

    @Override
    protected void setupUsernameView(CustomViewStub viewLoader) {
        // The resource must be set before inflate(); findViewById then finds et_email inside the
        // inflated layout.
        viewLoader.setLayoutResource(R.layout.login_email_input);
        viewLoader.inflate();

        // Kept in a field because getUsername() and the forgotten-password click read it later.
        et_username = (EditText)findViewById(R.id.et_email);
    }

    @Override
    protected void setupPasswordView(CustomViewStub viewLoader) {
        viewLoader.setLayoutResource(R.layout.login_pcloud_password_input);
        viewLoader.inflate();

        forgottenPassword = (TextView)findViewById(R.id.forgot_password);
        // Reads the email at click time, so whatever is typed then, even an empty string, goes out
        // as the email_entered extra.
        forgottenPassword.setOnClickListener(v -> {
            Intent i = new Intent(this, LostPasswordActivity.class);
            i.putExtra("email_entered", et_username.getText().toString());
            startActivity(i);
        });

        //Hide forgotten password when the password is not empty.
        et_password = (EditText)findViewById(R.id.et_password);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character hides the link and deleting back to zero length shows it
                // again; the initial visibility comes from the layout, since this runs only on
                // edits.
                if (s.length() > 0) {
                    forgottenPassword.setVisibility(View.GONE);
                } else {
                    forgottenPassword.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void setupFooterView(CustomViewStub viewLoader) {
        viewLoader.setLayoutResource(R.layout.login_footer_create_account);
        viewLoader.inflate();

        TextView btnCreateNewAccount = (TextView)findViewById(R.id.tv_create_account);
        // Delegates to the base class, which starts RegisterActivity.
        btnCreateNewAccount.setOnClickListener(v -> startRegistrationActivity());
    }

    @Override
    protected String getUsername() {
        // Returns the raw text untrimmed; the base class checks only its length.
        return et_username.getText().toString();
    }

    @Override
    protected String getPassword() {
        return et_password.getText().toString();
    }
}
