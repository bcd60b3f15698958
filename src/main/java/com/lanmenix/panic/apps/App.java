/*
 * Plain data record for one app entry shown in the list.
 */
package com.lanmenix.panic.apps;

class App {
    String title;
    String description;
    int icon;
    String url;
}
