/*
 * Sink for tagged log lines; its single method lets lambdas implement it.
 */
package com.solmero.vivosdk.log;

public interface ILogger {
    void log(String tag, String message);
}
