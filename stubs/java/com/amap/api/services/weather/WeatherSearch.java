// Stand-in for the AMap search SDK (com.amap.api.services.weather): one GET to the AMap weather REST path, answer on the main Looper
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Runs one live-weather HTTP request per search on a new thread and posts the result to the main
 * thread; the forecast callback is never invoked.
 */
public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    /**
     * Reads the query's city at call time and ignores the query type, so a forecast query still
     * gets live weather.
     */
    public void searchWeatherAsyn() {
        final OnWeatherSearchListener l = listener;
        final String city = query.city;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LocalWeatherLiveResult result = null;
                int code;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL("http://restapi.amap.com/v3/weather/weatherInfo?city="
                            + URLEncoder.encode(city, "UTF-8") + "&extensions=base").openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                    in.close();
                    conn.disconnect();
                    JSONObject json = new JSONObject(new String(body.toByteArray(), "UTF-8"));
                    if ("1".equals(json.optString("status")) && json.getJSONArray("lives").length() > 0) {
                        JSONObject o = json.getJSONArray("lives").getJSONObject(0);
                        LocalWeatherLive live = new LocalWeatherLive();
                        live.weather = o.optString("weather");
                        live.temperature = o.optString("temperature");
                        live.windDirection = o.optString("winddirection");
                        live.windPower = o.optString("windpower");
                        result = new LocalWeatherLiveResult(live);
                        code = 1000;
                    } else {
                        code = 1801;
                    }
                } catch (IOException e) {
                    code = 1806;
                } catch (JSONException e) {
                    code = 1801;
                }
                final LocalWeatherLiveResult r = result;
                final int c = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onWeatherLiveSearched(r, c);
                        }
                    }
                });
            }
        }).start();
    }
}
