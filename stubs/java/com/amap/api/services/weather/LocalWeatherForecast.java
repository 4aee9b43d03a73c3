// Stand-in for the AMap search SDK (com.amap.api.services.weather): a forecast (never requested by the app)
package com.amap.api.services.weather;

public class LocalWeatherForecast {
}
