// Stand-in for the AMap search SDK (com.amap.api.services.weather): the live weather of a city
package com.amap.api.services.weather;

public class LocalWeatherLive {
    String weather;
    String temperature;
    String windDirection;
    String windPower;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }
}
