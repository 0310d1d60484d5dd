/*
 * Collects a name, city and email on a sign-up form, optionally filled from a Facebook profile,
 * and registers the device's GCM id with a server before closing. A register click is checked on
 * the UI thread. A worker thread then gets the id and calls ServerUtilities, and the outcome is
 * posted back with runOnUiThread to dismiss the progress dialog and show a toast. A Facebook login
 * comes back through onActivityResult and the CallbackManager to onSuccess, whose profile request
 * fills the form and clicks register, so both routes pass the same checks.
 */
package com.lanrozo.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerix.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gcm.GCMRegistrar;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Dialogs;

public class UserRegistration extends Activity implements View.OnClickListener,FacebookCallback<LoginResult> {

    public static String regId = "";
    Button btnSkip;
    Button btnRegistration;
    EditText EdtName,EdtCity, EdtEmail;
    CheckBox chkEmail_AppUpdates;
    TextView txtvwFacebookDetails;
    Activity activity;
    Dialogs dialogs;
    SharedPreferences selectPreferences;
    ProgressDialog progressDialog;
    /**
     * The worker thread in SaveInServer writes it, and that same thread reads it right after. It
     * is left unchanged when SaveInServer throws before the send.
     */
    boolean bcomplete = false;
    /**
     * Static copies of the form values, taken at register time or from the Facebook profile. A
     * profile without a given key leaves the previous value in place.
     */
    static String str_name="",str_email_id="",str_city="";
    RelativeLayout rellayFacebookLogin;
	CallbackManager callbackManager;
    GraphRequest graphRequest;
    ServerUtilities serverUtilities;

    /**
     * Accepts word characters, dots and hyphens, an @, one or more labels each followed by a dot,
     * and a final run of at least two letters. CASE_INSENSITIVE lets [A-Z] match lower case too. A
     * domain with no dot, or one whose last part is a single letter or contains a digit, is
     * rejected.
     */
    public static boolean isEmailValid(String email)
    {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches())
        {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Runs on the worker thread started in onClick. It first refreshes regId, then sends it and
     * stores the send result in bcomplete, which the thread reads once this returns.
     */
    void SaveInServer()
    {
        doPushNotifiacationProcess(activity);
        if (regId!=null)
        {
            bcomplete=serverUtilities.SendDataToServer(regId);
        }
    }

    /**
     * Reads the stored GCM id into regId. When that is empty, it asks GCMRegistrar to register and
     * reads the id again, so regId holds whatever id is stored once register returns, which may
     * still be empty.
     */
    public void doPushNotifiacationProcess(final Context context){
       
        final String SENDER_ID = "YOUR_GCM_SENDER_ID";


        GCMRegistrar.checkDevice(context);

        GCMRegistrar.checkManifest(context);

        regId = GCMRegistrar.getRegistrationId(context);

        if (regId.equals("")){
            try {
                 GCMRegistrar.register(context, SENDER_ID);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A failure here is printed and swallowed, leaving regId as read at the first lookup.
        try {
            regId = GCMRegistrar.getRegistrationId(context);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so both outcome paths and
     * showProgressDialog can call it freely.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on the UI thread after a successful send. The first time, it sets the
     * "UserRegistration" preference to true so later reads see registration as done, and it
     * finishes in both branches. start_NextActivity then calls finish again.
     */
    void nextActivity(){
        hideProgressDialog();

        Dialogs.showToast(activity, "Saved successfully...");
        selectPreferences = PreferenceManager.getDefaultSharedPreferences(UserRegistration.this);
        boolean b_RegistrationDone = selectPreferences.getBoolean("UserRegistration", false);
        if (b_RegistrationDone) {

            finish();
            
        } else {
                selectPreferences = PreferenceManager.getDefaultSharedPreferences(UserRegistration.this);
                SharedPreferences.Editor editor = selectPreferences.edit();
                editor.putBoolean("UserRegistration", true);
                editor.commit();
                finish();
                
        }

        start_NextActivity();
    }

	/**
	 * Forwards every activity result to the CallbackManager, which is how the Facebook login
	 * outcome reaches onSuccess, onCancel or onError.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if(callbackManager != null){
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
	}
	
    @Override
    public void onBackPressed() {
    	finish();
    }

    /**
     * A cancelled Facebook login leaves the form as it is, and onError below does the same on
     * failure.
     */
    @Override
	public void onCancel() {

	}

	/**
	 * Handles three sources: register validates and saves, skip closes the activity, and either
	 * Facebook view starts a login. Register checks run in order (empty email, unchecked box,
	 * email format, then network), and the first failing check shows its toast and stops.
	 */
	@Override
    public void onClick(View view) {
        if (view == btnRegistration) {
            String email = EdtEmail.getText().toString();
            if (email.equals("")) {
                Dialogs.showToast(activity, "Please Enter Email-id");
                EdtEmail.requestFocus();
            }  else {
                if (chkEmail_AppUpdates.isChecked()){
                    if (isEmailValid(email)) {
                        if(Dialogs.isNetworkAvailable(activity)){
                        str_name =EdtName.getText().toString();
                        str_email_id=EdtEmail.getText().toString();
                        str_city=EdtCity.getText().toString();
                        // The dialog is shown before the thread starts, so either outcome branch
                        // has a dialog to hide.
                        showProgressDialog(getString(R.string.app_name), "Saving Data");
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    SaveInServer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Views, toasts and dialogs are touched only through
                                // runOnUiThread, because this code runs on the worker thread.
                                if (bcomplete) {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                         nextActivity();
                                         
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Dialogs.showToast(activity, "Unable to save data. Try again later.");
                                            hideProgressDialog();
                                        }
                                    });
                                }
                            }
                        }).start();
                        } else {
                            Dialogs.showToast(activity, "Internet connection is not available");
                            // With no network the save is skipped and the activity closes after
                            // the toast.
                            start_NextActivity();
                        }
                    } else {
                        Dialogs.showToast(activity, "Please Enter a valid Email-id");
                        EdtEmail.requestFocus();
                    }
                } else {
                    Dialogs.showToast(activity, "Please select the checkbox");
                }
            }
        } else if (view == btnSkip) {
            finish();

        }
        else if (view==txtvwFacebookDetails || view==rellayFacebookLogin) {
        	if(Dialogs.isNetworkAvailable(activity)){
                // The callback is registered before the login starts, so the result that
                // onActivityResult forwards reaches this activity's handlers.
                LoginManager.getInstance().registerCallback(callbackManager, this);

                LoginManager.getInstance().logInWithReadPermissions(UserRegistration.this,
            			Arrays.asList("public_profile", "user_friends", "user_birthday", "user_friends", "email"));
            } else {
                Dialogs.showToast(activity, "Internet connection is not available");
            }        
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pushnotification_loginform);
        activity = this;
        serverUtilities=new ServerUtilities(UserRegistration.this);
        dialogs=new Dialogs();
        // Created before any click, so onActivityResult has a manager to forward the Facebook
        // result to.
        callbackManager = CallbackManager.Factory.create();
  
        txtvwFacebookDetails= (TextView) findViewById(R.id.xtxtvwFacebookDetails);
        EdtName = (EditText) findViewById(R.id.xpushedtName);
        EdtCity =(EditText) findViewById(R.id.xpushedtlocation);
        EdtEmail  = (EditText) findViewById(R.id.xpushedtEmaiId);
        btnRegistration =(Button) findViewById(R.id.xpushbtnRegister);
        chkEmail_AppUpdates=(CheckBox) findViewById(R.id.xpushCheckBox);
        btnSkip = (Button) findViewById(R.id.xpushbtnSkip);
        rellayFacebookLogin= (RelativeLayout) findViewById(R.id.xlinlayFacebookLogin);

        btnSkip.setOnClickListener(this);
        btnRegistration.setOnClickListener(this);
        txtvwFacebookDetails.setOnClickListener(this);
        rellayFacebookLogin.setOnClickListener(this);
        
    }

	@Override
	public void onError(FacebookException error) {
		
	}

	@Override
    protected void onStart() {
        super.onStart();
        FacebookSdk.sdkInitialize(this);
    }

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		Log.e("After Successful Login","Logged in successfully!");
		graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
				new GraphRequest.GraphJSONObjectCallback() {
				@Override
				public void onCompleted(JSONObject object, GraphResponse response) {
						if (object == null) {
							return; // the request failed; the form stays as it is
						}
						try {
							if (object.has("name")){
								str_name= object.getString("name");
                           
							}
                            if(object.has("email")){
                                str_email_id= object.getString("email"); 
                            }

                            if (object.has("location")) {
                                JSONObject location = object.getJSONObject("location");
                            
                                if (location.has("name")) {
                                    str_city = location.getString("name");
                                
                                }
                            }
                            setUserInfoFromFacebook(str_name,str_city,str_email_id);
                          
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				});
        	Bundle parameters = new Bundle();
		parameters.putString("fields", "id,name,link,location,birthday,email,gender,first_name,last_name");
        	graphRequest.setParameters(parameters);
		graphRequest.executeAsync();
	}

	/**
	 * Fills the form, ticks the box and clicks register, so Facebook data goes through the same
	 * checks as typed input. An empty email stops at the empty-email toast.
	 */
	public void setUserInfoFromFacebook(String name,String location,String email){
		EdtName.setText(name);
        EdtCity.setText(location);
		EdtEmail.setText(email);
        chkEmail_AppUpdates.setChecked(true);
        btnRegistration.performClick();
	}

    public void showProgressDialog(String title, String message) {

        // Dismisses any dialog still showing before the reference is replaced, so an older one is
        // not left open.
        hideProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void start_NextActivity() {
          
        finish();

    }


}
