#include <jni.h>

/* Native side of com.sample.so.SACalculator. The last argument of each function is a constant that
 * every caller passes; the results depend on the other arguments alone. */

/* The average price: total cost over total shares. */
JNIEXPORT jdouble JNICALL Java_com_sample_so_SACalculator_shareAverage(
        JNIEnv *env, jobject self, jdouble totalCost, jdouble totalShares, jdouble unused) {
    return totalCost / totalShares;
}

/* Shares to buy at price lql so that n shares held at average pp come to the average lqn. */
JNIEXPORT jdouble JNICALL Java_com_sample_so_SACalculator_newShareQt(
        JNIEnv *env, jobject self, jdouble n, jdouble pp, jdouble lql, jdouble lqn, jdouble unused) {
    return n * (pp - lqn) / (lqn - lql);
}
