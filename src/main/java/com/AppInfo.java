package com;

/**
 * One entry of the server's app list (iloveyou.php); saved with Gson, so the fields are the JSON.
 */
public class AppInfo {
    public String name;
    public String path;
    public String icon;
    public String description;
}
