package com.lanrozo.android;

import android.content.Context;

import com.solrerix.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts a registration to the server named by the server_url string: the GCM id with the name,
 * city and email that UserRegistration read from its form.
 */
public class ServerUtilities {
    Context context;

    public ServerUtilities(Context context) {
        this.context = context;
    }

    /**
     * Runs on a worker thread. Answers whether the server accepted the registration; a server that
     * cannot be reached answers false.
     */
    public boolean SendDataToServer(String regId) {
        HttpURLConnection connection = null;
        try {
            // Each field is URL-encoded so an '&' or '=' in a value cannot start a new field. For
            // example, the city "A&B" is sent as "A%26B".
            String body = "regId=" + URLEncoder.encode(regId, "UTF-8")
                    + "&name=" + URLEncoder.encode(UserRegistration.str_name, "UTF-8")
                    + "&city=" + URLEncoder.encode(UserRegistration.str_city, "UTF-8")
                    + "&email=" + URLEncoder.encode(UserRegistration.str_email_id, "UTF-8");
            connection = (HttpURLConnection) new URL(context.getString(R.string.server_url)).openConnection();
            // This must be set before getOutputStream, which otherwise refuses to give a stream
            // for the body.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Only status 200 counts as accepted. Any other status answers false, even another
            // 2xx.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The connection is still null when encoding or the URL fails before it is opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
