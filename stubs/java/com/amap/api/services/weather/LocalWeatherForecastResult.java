// Stand-in for the AMap search SDK (com.amap.api.services.weather): the answer to a forecast query (never requested by the app)
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    public LocalWeatherForecast getForecastResult() {
        return null;
    }
}
