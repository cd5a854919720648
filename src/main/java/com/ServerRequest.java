package com;

import com.dalteren.naturephotoeditor.R;
import com.dalteren.naturephotoeditor.model.AppController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking GET against the content server (base URL: the server_url setting). Call it off the
 * main thread; the body reaches the callback on the calling thread, a failure only the log.
 */
public class ServerRequest {

    public interface Callback {
        void onResponse(String response);
    }

    public static void request(String path, Callback callback) {
        try {
            URL url = new URL(AppController.getInstance().getString(R.string.server_url) + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                callback.onResponse(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
