/*
 * Exposes two native calculations from MyLibrary, which is loaded when the class is first used.
 */
package com.sample.so

class SACalculator {

    external fun shareAverage(num1: Double, num2: Double, num3: Double): Double
    external fun newShareQt(n: Double, pp: Double, lql: Double, lqn: Double, lqt: Double): Double
    companion object {
        init {
            System.loadLibrary("MyLibrary")
        }
    }
}
