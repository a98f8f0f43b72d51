package com.syletor.ui.app.CustomViews.ExoSpeedDemo;

import java.io.Serializable;

/**
 * The signed cookies of a protected stream, handed to the preview player as "cookie_data". The
 * app's callers pass none.
 */
public class CookieData implements Serializable {
}
