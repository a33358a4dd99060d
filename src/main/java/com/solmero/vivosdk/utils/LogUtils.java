/*
 * Holds one shared ILogger, which is a DefaultLogger unless code assigns another.
 */
package com.solmero.vivosdk.utils;

import com.solmero.vivosdk.log.DefaultLogger;
import com.solmero.vivosdk.log.ILogger;

public class LogUtils {
    public static ILogger logger = new DefaultLogger();
}
