/*
 * Holds shared lookup data as public static fields only: many int fields whose values run from 0
 * to 62, and int arrays whose entries fall in two bands, one from 16842754 to 16844165 and one
 * from 2130968608 to 2130969474. Every field is a blank final, so the single static block assigns
 * each exactly once when the class is first initialized, and the class declares no methods that
 * could read or change them later. Nothing in the class links any scalar field to any array; what
 * each value means lies with the code that reads it. Every array keeps its entries in strictly
 * ascending order, and many entries recur across arrays.
 */
package res.ids;

/**
 * Declared final so no subclass can exist; with no constructor written, Java supplies a public
 * no-argument one, but since every member is static an instance carries no state and all access
 * goes through the class name.
 */
public final class AttrIds
{
    /**
     * Like every field here, declared without an initializer and assigned only in the static
     * block, so it is not a constant variable in the Java sense: javac does not copy its value
     * into other classes, which read it at run time and so trigger this class's initialization on
     * first access, and none of these names can be used as a case label in a switch.
     */
    public static final int resIdUpperA;
    public static final int resIdUpperA0;
    public static final int resIdUpperA1;
    public static final int resIdUpperA2;
    public static final int resIdUpperA3;
    public static final int resIdUpperA4;
    public static final int resIdUpperA5;
    public static final int resIdUpperA7;
    public static final int resIdUpperB;
    public static final int resIdUpperB0;
    public static final int resIdUpperB1;
    public static final int resIdUpperB2;
    public static final int resIdUpperB3;
    public static final int resIdUpperB4;
    public static final int resIdUpperB5;
    public static final int resIdUpperB6;
    public static final int resIdUpperB7;
    public static final int resIdUpperC;
    public static final int resIdUpperC0;
    public static final int resIdUpperC1;
    public static final int resIdUpperC3;
    public static final int resIdUpperC4;
    public static final int resIdUpperC5;
    public static final int resIdUpperC6;
    public static final int resIdUpperC7;
    public static final int resIdUpperD0;
    public static final int resIdUpperD1;
    public static final int resIdUpperD2;
    public static final int resIdUpperD3;
    public static final int resIdUpperD4;
    public static final int resIdUpperD5;
    public static final int resIdUpperD6;
    public static final int resIdUpperD7;
    public static final int resIdUpperE;
    public static final int resIdUpperE0;
    public static final int resIdUpperE1;
    public static final int resIdUpperE3;
    public static final int resIdUpperE4;
    public static final int resIdUpperE5;
    public static final int resIdUpperE6;
    public static final int resIdUpperE7;
    public static final int resIdUpperF;
    public static final int resIdUpperF0;
    public static final int resIdUpperF1;
    public static final int resIdUpperF2;
    public static final int resIdUpperF3;
    public static final int resIdUpperF4;
    public static final int resIdUpperF5;
    public static final int resIdUpperF6;
    public static final int resIdUpperF7;
    public static final int resIdUpperG;
    public static final int resIdUpperG0;
    public static final int resIdUpperG1;
    public static final int resIdUpperG2;
    public static final int resIdUpperG4;
    public static final int resIdUpperG5;
    public static final int resIdUpperG6;
    public static final int resIdUpperG7;
    public static final int resIdUpperH;
    public static final int resIdUpperH0;
    public static final int resIdUpperH1;
    public static final int resIdUpperH2;
    public static final int resIdUpperH3;
    public static final int resIdUpperH4;
    public static final int resIdUpperH5;
    public static final int resIdUpperH6;
    public static final int resIdUpperH7;
    public static final int resIdUpperI;
    public static final int resIdUpperI0;
    public static final int resIdUpperI1;
    public static final int resIdUpperI2;
    public static final int resIdUpperI3;
    public static final int resIdUpperI4;
    public static final int resIdUpperI5;
    public static final int resIdUpperI6;
    public static final int resIdUpperI7;
    public static final int resIdUpperJ;
    public static final int resIdUpperJ0;
    public static final int resIdUpperJ1;
    public static final int resIdUpperJ2;
    public static final int resIdUpperJ4;
    public static final int resIdUpperJ5;
    public static final int resIdUpperJ6;
    public static final int resIdUpperJ7;
    public static final int resIdUpperK;
    public static final int resIdUpperK0;
    public static final int resIdUpperK2;
    public static final int resIdUpperK3;
    public static final int resIdUpperK6;
    public static final int resIdUpperK7;
    public static final int resIdUpperL;
    public static final int resIdUpperL0;
    public static final int resIdUpperL1;
    public static final int resIdUpperL2;
    public static final int resIdUpperL3;
    public static final int resIdUpperL4;
    public static final int resIdUpperL5;
    public static final int resIdUpperL6;
    public static final int resIdUpperL7;
    public static final int resIdUpperM;
    public static final int resIdUpperM0;
    public static final int resIdUpperM1;
    public static final int resIdUpperM2;
    public static final int resIdUpperM5;
    public static final int resIdUpperM6;
    public static final int resIdUpperM7;
    public static final int resIdUpperN;
    public static final int resIdUpperN0;
    public static final int resIdUpperN2;
    public static final int resIdUpperN3;
    public static final int resIdUpperN4;
    public static final int resIdUpperN5;
    public static final int resIdUpperN6;
    public static final int resIdUpperN7;
    public static final int resIdUpperO;
    public static final int resIdUpperO0;
    public static final int resIdUpperO1;
    public static final int resIdUpperO2;
    public static final int resIdUpperO3;
    public static final int resIdUpperO4;
    public static final int resIdUpperO5;
    public static final int resIdUpperO7;
    public static final int resIdUpperP0;
    public static final int resIdUpperP1;
    public static final int resIdUpperP2;
    public static final int resIdUpperP5;
    public static final int resIdUpperP6;
    public static final int resIdUpperP7;
    public static final int resIdUpperQ;
    public static final int resIdUpperQ0;
    public static final int resIdUpperQ1;
    public static final int resIdUpperQ2;
    public static final int resIdUpperQ3;
    public static final int resIdUpperQ4;
    public static final int resIdUpperQ5;
    public static final int resIdUpperQ7;
    public static final int resIdUpperR0;
    public static final int resIdUpperR1;
    public static final int resIdUpperR2;
    public static final int resIdUpperR3;
    public static final int resIdUpperR5;
    public static final int resIdUpperR6;
    public static final int resIdUpperR7;
    public static final int resIdUpperS;
    public static final int resIdUpperS0;
    public static final int resIdUpperS1;
    public static final int resIdUpperS2;
    public static final int resIdUpperS3;
    public static final int resIdUpperS4;
    public static final int resIdUpperS5;
    public static final int resIdUpperS6;
    public static final int resIdUpperS7;
    public static final int resIdUpperT;
    public static final int resIdUpperT0;
    public static final int resIdUpperT2;
    public static final int resIdUpperT6;
    public static final int resIdUpperT7;
    public static final int resIdUpperU;
    public static final int resIdUpperU0;
    public static final int resIdUpperU1;
    public static final int resIdUpperU2;
    public static final int resIdUpperU3;
    public static final int resIdUpperU4;
    public static final int resIdUpperU5;
    public static final int resIdUpperU6;
    public static final int resIdUpperU7;
    public static final int resIdUpperV;
    public static final int resIdUpperV0;
    public static final int resIdUpperV1;
    public static final int resIdUpperV2;
    public static final int resIdUpperV3;
    public static final int resIdUpperV4;
    public static final int resIdUpperV6;
    public static final int resIdUpperV7;
    public static final int resIdUpperW;
    public static final int resIdUpperW0;
    public static final int resIdUpperW2;
    public static final int resIdUpperW3;
    public static final int resIdUpperW4;
    public static final int resIdUpperW5;
    public static final int resIdUpperW6;
    public static final int resIdUpperW7;
    public static final int resIdUpperX;
    public static final int resIdUpperX0;
    public static final int resIdUpperX1;
    public static final int resIdUpperX2;
    public static final int resIdUpperX4;
    public static final int resIdUpperX5;
    public static final int resIdUpperX6;
    public static final int resIdUpperX7;
    public static final int resIdUpperY;
    public static final int resIdUpperY0;
    public static final int resIdUpperY1;
    public static final int resIdUpperY3;
    public static final int resIdUpperY4;
    public static final int resIdUpperY5;
    public static final int resIdUpperY6;
    public static final int resIdUpperY7;
    public static final int resIdUpperZ;
    public static final int resIdUpperZ1;
    public static final int resIdUpperZ2;
    public static final int resIdUpperZ4;
    public static final int resIdUpperZ6;
    public static final int resIdUpperZ7;
    /**
     * Lowercase-named fields follow. Several of their value runs end one below where the uppercase
     * run with the same digit suffix begins, for example lowercase Z7 = 34 and uppercase A7 = 35,
     * so the two halves of a suffix group often read as one sequence split across the letter
     * cases.
     */
    public static final int resIdLowerA0;
    public static final int resIdLowerA1;
    public static final int resIdLowerA2;
    public static final int resIdLowerA3;
    public static final int resIdLowerA4;
    public static final int resIdLowerA5;
    public static final int resIdLowerA6;
    public static final int resIdLowerA7;
    public static final int resIdLowerB;
    public static final int resIdLowerB0;
    public static final int resIdLowerB1;
    public static final int resIdLowerB2;
    public static final int resIdLowerB3;
    public static final int resIdLowerB4;
    public static final int resIdLowerB5;
    public static final int resIdLowerB6;
    public static final int resIdLowerB7;
    public static final int resIdLowerB8;
    public static final int resIdLowerC;
    public static final int resIdLowerC0;
    public static final int resIdLowerC1;
    public static final int resIdLowerC2;
    public static final int resIdLowerC4;
    public static final int resIdLowerC5;
    public static final int resIdLowerC6;
    public static final int resIdLowerC7;
    public static final int resIdLowerC8;
    public static final int resIdLowerD;
    public static final int resIdLowerD0;
    public static final int resIdLowerD1;
    public static final int resIdLowerD2;
    public static final int resIdLowerD3;
    public static final int resIdLowerD4;
    public static final int resIdLowerD5;
    public static final int resIdLowerD6;
    public static final int resIdLowerD7;
    public static final int resIdLowerD8;
    public static final int resIdLowerE;
    public static final int resIdLowerE0;
    public static final int resIdLowerE1;
    public static final int resIdLowerE2;
    public static final int resIdLowerE3;
    public static final int resIdLowerE4;
    public static final int resIdLowerE6;
    public static final int resIdLowerE7;
    public static final int resIdLowerF;
    public static final int resIdLowerF0;
    public static final int resIdLowerF1;
    public static final int resIdLowerF2;
    public static final int resIdLowerF3;
    public static final int resIdLowerF4;
    public static final int resIdLowerF5;
    public static final int resIdLowerF6;
    public static final int resIdLowerF7;
    public static final int resIdLowerF8;
    public static final int resIdLowerG;
    public static final int resIdLowerG0;
    public static final int resIdLowerG1;
    public static final int resIdLowerG2;
    public static final int resIdLowerG3;
    public static final int resIdLowerG4;
    public static final int resIdLowerG5;
    public static final int resIdLowerG6;
    public static final int resIdLowerG7;
    public static final int resIdLowerG8;
    public static final int resIdLowerH;
    public static final int resIdLowerH2;
    public static final int resIdLowerH3;
    public static final int resIdLowerH4;
    public static final int resIdLowerH5;
    public static final int resIdLowerH6;
    public static final int resIdLowerH7;
    public static final int resIdLowerH8;
    public static final int resIdLowerI;
    public static final int resIdLowerI0;
    public static final int resIdLowerI1;
    public static final int resIdLowerI2;
    public static final int resIdLowerI3;
    public static final int resIdLowerI4;
    public static final int resIdLowerI5;
    public static final int resIdLowerI6;
    public static final int resIdLowerI7;
    public static final int resIdLowerI8;
    public static final int resIdLowerJ1;
    public static final int resIdLowerJ2;
    public static final int resIdLowerJ3;
    public static final int resIdLowerJ4;
    public static final int resIdLowerJ5;
    public static final int resIdLowerJ6;
    public static final int resIdLowerJ7;
    public static final int resIdLowerJ8;
    public static final int resIdLowerK;
    public static final int resIdLowerK0;
    public static final int resIdLowerK1;
    public static final int resIdLowerK2;
    public static final int resIdLowerK3;
    public static final int resIdLowerK4;
    public static final int resIdLowerK5;
    public static final int resIdLowerK6;
    public static final int resIdLowerK7;
    public static final int resIdLowerK8;
    public static final int resIdLowerL;
    public static final int resIdLowerL0;
    public static final int resIdLowerL2;
    public static final int resIdLowerL5;
    public static final int resIdLowerL6;
    public static final int resIdLowerL7;
    public static final int resIdLowerL8;
    public static final int resIdLowerM0;
    public static final int resIdLowerM1;
    public static final int resIdLowerM3;
    public static final int resIdLowerM4;
    public static final int resIdLowerM5;
    public static final int resIdLowerM6;
    public static final int resIdLowerM7;
    public static final int resIdLowerN;
    public static final int resIdLowerN0;
    public static final int resIdLowerN1;
    public static final int resIdLowerN2;
    public static final int resIdLowerN3;
    public static final int resIdLowerN4;
    public static final int resIdLowerN5;
    public static final int resIdLowerN6;
    public static final int resIdLowerN7;
    public static final int resIdLowerO;
    public static final int resIdLowerO0;
    public static final int resIdLowerO3;
    public static final int resIdLowerO6;
    public static final int resIdLowerO7;
    public static final int resIdLowerP;
    public static final int resIdLowerP0;
    public static final int resIdLowerP1;
    public static final int resIdLowerP2;
    public static final int resIdLowerP3;
    public static final int resIdLowerP4;
    public static final int resIdLowerP5;
    public static final int resIdLowerP6;
    public static final int resIdLowerP7;
    public static final int resIdLowerQ;
    public static final int resIdLowerQ0;
    public static final int resIdLowerQ1;
    public static final int resIdLowerQ2;
    public static final int resIdLowerQ3;
    public static final int resIdLowerQ4;
    public static final int resIdLowerQ5;
    public static final int resIdLowerQ6;
    public static final int resIdLowerQ7;
    public static final int resIdLowerR;
    public static final int resIdLowerR0;
    public static final int resIdLowerR1;
    public static final int resIdLowerR3;
    public static final int resIdLowerR4;
    public static final int resIdLowerR5;
    public static final int resIdLowerR6;
    public static final int resIdLowerR7;
    public static final int resIdLowerS;
    public static final int resIdLowerS0;
    public static final int resIdLowerS2;
    public static final int resIdLowerS3;
    public static final int resIdLowerS4;
    public static final int resIdLowerS5;
    public static final int resIdLowerS6;
    public static final int resIdLowerS7;
    public static final int resIdLowerT;
    public static final int resIdLowerT0;
    public static final int resIdLowerT1;
    public static final int resIdLowerT2;
    public static final int resIdLowerT3;
    public static final int resIdLowerT4;
    public static final int resIdLowerT5;
    public static final int resIdLowerT6;
    public static final int resIdLowerT7;
    public static final int resIdLowerU0;
    public static final int resIdLowerU1;
    public static final int resIdLowerU2;
    public static final int resIdLowerU3;
    public static final int resIdLowerU4;
    public static final int resIdLowerU5;
    public static final int resIdLowerU6;
    public static final int resIdLowerU7;
    public static final int resIdLowerV;
    public static final int resIdLowerV0;
    public static final int resIdLowerV1;
    public static final int resIdLowerV3;
    public static final int resIdLowerV4;
    public static final int resIdLowerV5;
    public static final int resIdLowerV6;
    public static final int resIdLowerV7;
    public static final int resIdLowerW;
    public static final int resIdLowerW0;
    public static final int resIdLowerW1;
    public static final int resIdLowerW2;
    public static final int resIdLowerW4;
    public static final int resIdLowerW5;
    public static final int resIdLowerW6;
    public static final int resIdLowerW7;
    public static final int resIdLowerX;
    public static final int resIdLowerX0;
    public static final int resIdLowerX1;
    public static final int resIdLowerX2;
    public static final int resIdLowerX3;
    public static final int resIdLowerX4;
    public static final int resIdLowerX5;
    public static final int resIdLowerX6;
    public static final int resIdLowerX7;
    public static final int resIdLowerY;
    public static final int resIdLowerY0;
    public static final int resIdLowerY1;
    public static final int resIdLowerY2;
    public static final int resIdLowerY3;
    public static final int resIdLowerY4;
    public static final int resIdLowerY5;
    public static final int resIdLowerY6;
    public static final int resIdLowerY7;
    public static final int resIdLowerZ;
    public static final int resIdLowerZ0;
    public static final int resIdLowerZ1;
    public static final int resIdLowerZ3;
    public static final int resIdLowerZ4;
    public static final int resIdLowerZ5;
    public static final int resIdLowerZ6;
    public static final int resIdLowerZ7;
    /**
     * Array fields: final fixes only which array object each name refers to, not its contents, so
     * a write to an element through any of these names is seen by every other reader of that
     * array. Each array is created once by an array creation expression in the static block.
     */
    public static final int[] resIdsArrayA;
    public static final int[] resIdsArrayJ;
    public static final int[] resIdsArrayM;
    public static final int[] resIdsArrayU;
    public static final int[] resIdsArrayUpperD;
    public static final int[] resIdsArrayUpperP;
    public static final int[] resIdsArrayUpperR;
    public static final int[] resIdsArrayH0;
    public static final int[] resIdsArrayJ0;
    public static final int[] resIdsArrayUpperZ0;
    public static final int[] resIdsArrayH1;
    public static final int[] resIdsArrayL1;
    public static final int[] resIdsArrayO1;
    public static final int[] resIdsArrayS1;
    public static final int[] resIdsArrayUpperK1;
    public static final int[] resIdsArrayUpperN1;
    public static final int[] resIdsArrayUpperT1;
    public static final int[] resIdsArrayUpperW1;
    public static final int[] resIdsArrayM2;
    public static final int[] resIdsArrayO2;
    public static final int[] resIdsArrayR2;
    public static final int[] resIdsArrayV2;
    public static final int[] resIdsArrayZ2;
    public static final int[] resIdsArrayUpperC2;
    public static final int[] resIdsArrayUpperE2;
    public static final int[] resIdsArrayUpperY2;
    public static final int[] resIdsArrayC3;
    public static final int[] resIdsArrayL3;
    public static final int[] resIdsArrayW3;
    public static final int[] resIdsArrayUpperG3;
    public static final int[] resIdsArrayUpperJ3;
    public static final int[] resIdsArrayUpperM3;
    public static final int[] resIdsArrayUpperP3;
    public static final int[] resIdsArrayUpperT3;
    public static final int[] resIdsArrayUpperX3;
    public static final int[] resIdsArrayUpperZ3;
    public static final int[] resIdsArrayL4;
    public static final int[] resIdsArrayO4;
    public static final int[] resIdsArrayUpperK4;
    public static final int[] resIdsArrayUpperM4;
    public static final int[] resIdsArrayUpperP4;
    public static final int[] resIdsArrayUpperR4;
    public static final int[] resIdsArrayUpperT4;
    public static final int[] resIdsArrayE5;
    public static final int[] resIdsArrayO5;
    public static final int[] resIdsArrayUpperK5;
    public static final int[] resIdsArrayUpperT5;
    public static final int[] resIdsArrayUpperV5;
    public static final int[] resIdsArrayUpperZ5;
    public static final int[] resIdsArrayUpperA6;
    public static final int[] resIdsArrayUpperO6;
    public static final int[] resIdsArrayUpperQ6;
    public static final int[] resIdsArrayA8;
    public static final int[] resIdsArrayE8;

    /**
     * Runs once, during class initialization, and the JVM makes any other thread that touches the
     * class wait until it completes. The statements execute top to bottom, but none reads another
     * field of this class, so their order does not change any stored value; each blank final must
     * still be assigned exactly once here or the class will not compile.
     */
    static
    {
        // Uppercase fields with no digit suffix: E through O count 0 to 10 by one in letter order,
        // Q and S both hold 0, then T through Z count 1 to 7, while A, B and C hold 6, 7 and 8.
        // Values repeat across names, for example A, K and Y all hold 6 and E, Q and S all hold 0,
        // so a value alone cannot be mapped back to a single field.
        resIdUpperA = 6;
        // Uppercase ...0 fields: A0 through V0 rise by one from 16 to 37, W0 is 39 so 38 goes
        // unused, and X0 and Y0 follow at 40 and 41. The run starts right after lowercase Z0 = 15.
        // Nothing recomputes these numbers, so placing a new field inside a run means deciding by
        // hand whether every later value shifts.
        resIdUpperA0 = 16;
        // Uppercase ...1 fields: A1 through J1 rise from 7 to 16, continuing after lowercase Z1 =
        // 6. From L1 the values restart and form short runs: L1, M1, P1, Q1, R1 and S1 count 0 to
        // 5, U1 and V1 are 0 and 1, and X1, Y1, Z1 count 0 to 2.
        resIdUpperA1 = 7;
        // Uppercase ...2 fields: A2 and B2 are 0 and 1, D2 is 0, then F2 through V2 count 0 to 16
        // by one letter at a time, for example K2 = 5 and T2 = 14. W2 and X2 resume at 19 and 20,
        // leaving 17 and 18 unused, and Z2 starts again at 0.
        resIdUpperA2 = 0;
        // Uppercase ...3 fields: A3 through D3 count 3 to 6, continuing after lowercase Z3 = 2,
        // and E3 and F3 jump to 10 and 11. The rest form short runs from 0: H3, I3; K3, L3; and
        // N3, O3 are each 0 and 1, Q3 to S3 and U3 to W3 each count 0 to 2, and Y3 is 0.
        resIdUpperA3 = 3;
        // Uppercase ...4 fields: A4 through J4 rise from 11 to 20, continuing after lowercase Z4 =
        // 10. After that L4 and N4 are both 0, O4 is 1, Q4, S4 and U4 are each 0, and V4 through
        // Z4 count 1 to 5.
        resIdUpperA4 = 11;
        // Uppercase ...5 fields: A5 through J5 rise from 12 to 21, continuing after lowercase Z5 =
        // 11. L5 through S5 then count 0 to 7 by one, U5 is 0, and W5, X5 and Y5 count 0 to 2.
        resIdUpperA5 = 12;
        // Uppercase ...7 fields rise by one from A7 = 35 to R7 = 52, skip 53 and 54, and go on
        // from S7 = 55 to Z7 = 62, the largest value among all scalar fields. Together with the
        // lowercase ...7 fields, which count 9 to 34, no two ...7 fields share a value.
        resIdUpperA7 = 35;
        resIdUpperB = 7;
        resIdUpperB0 = 17;
        resIdUpperB1 = 8;
        resIdUpperB2 = 1;
        resIdUpperB3 = 4;
        resIdUpperB4 = 12;
        resIdUpperB5 = 13;
        // Uppercase ...6 fields: B6 through L6 count 0 to 10, M6 is 12 and N6 is 14 so 11 and 13
        // go unused, P6 and R6 are both 0, and S6 through Z6 count 1 to 8.
        resIdUpperB6 = 0;
        resIdUpperB7 = 36;
        resIdUpperC = 8;
        resIdUpperC0 = 18;
        resIdUpperC1 = 9;
        resIdUpperC3 = 5;
        resIdUpperC4 = 13;
        resIdUpperC5 = 14;
        resIdUpperC6 = 1;
        resIdUpperC7 = 37;
        resIdUpperD0 = 19;
        resIdUpperD1 = 10;
        resIdUpperD2 = 0;
        resIdUpperD3 = 6;
        resIdUpperD4 = 14;
        resIdUpperD5 = 15;
        resIdUpperD6 = 2;
        resIdUpperD7 = 38;
        resIdUpperE = 0;
        resIdUpperE0 = 20;
        resIdUpperE1 = 11;
        resIdUpperE3 = 10;
        resIdUpperE4 = 15;
        resIdUpperE5 = 16;
        resIdUpperE6 = 3;
        resIdUpperE7 = 39;
        resIdUpperF = 1;
        resIdUpperF0 = 21;
        resIdUpperF1 = 12;
        resIdUpperF2 = 0;
        resIdUpperF3 = 11;
        resIdUpperF4 = 16;
        resIdUpperF5 = 17;
        resIdUpperF6 = 4;
        resIdUpperF7 = 40;
        resIdUpperG = 2;
        resIdUpperG0 = 22;
        resIdUpperG1 = 13;
        resIdUpperG2 = 1;
        resIdUpperG4 = 17;
        resIdUpperG5 = 18;
        resIdUpperG6 = 5;
        resIdUpperG7 = 41;
        resIdUpperH = 3;
        resIdUpperH0 = 23;
        resIdUpperH1 = 14;
        resIdUpperH2 = 2;
        resIdUpperH3 = 0;
        resIdUpperH4 = 18;
        resIdUpperH5 = 19;
        resIdUpperH6 = 6;
        resIdUpperH7 = 42;
        resIdUpperI = 4;
        resIdUpperI0 = 24;
        resIdUpperI1 = 15;
        resIdUpperI2 = 3;
        resIdUpperI3 = 1;
        resIdUpperI4 = 19;
        resIdUpperI5 = 20;
        resIdUpperI6 = 7;
        resIdUpperI7 = 43;
        resIdUpperJ = 5;
        resIdUpperJ0 = 25;
        resIdUpperJ1 = 16;
        resIdUpperJ2 = 4;
        resIdUpperJ4 = 20;
        resIdUpperJ5 = 21;
        resIdUpperJ6 = 8;
        resIdUpperJ7 = 44;
        resIdUpperK = 6;
        resIdUpperK0 = 26;
        resIdUpperK2 = 5;
        resIdUpperK3 = 0;
        resIdUpperK6 = 9;
        resIdUpperK7 = 45;
        resIdUpperL = 7;
        resIdUpperL0 = 27;
        resIdUpperL1 = 0;
        resIdUpperL2 = 6;
        resIdUpperL3 = 1;
        resIdUpperL4 = 0;
        resIdUpperL5 = 0;
        resIdUpperL6 = 10;
        resIdUpperL7 = 46;
        resIdUpperM = 8;
        resIdUpperM0 = 28;
        resIdUpperM1 = 1;
        resIdUpperM2 = 7;
        resIdUpperM5 = 1;
        resIdUpperM6 = 12;
        resIdUpperM7 = 47;
        resIdUpperN = 9;
        resIdUpperN0 = 29;
        resIdUpperN2 = 8;
        resIdUpperN3 = 0;
        resIdUpperN4 = 0;
        resIdUpperN5 = 2;
        resIdUpperN6 = 14;
        resIdUpperN7 = 48;
        resIdUpperO = 10;
        resIdUpperO0 = 30;
        resIdUpperO1 = 0;
        resIdUpperO2 = 9;
        resIdUpperO3 = 1;
        resIdUpperO4 = 1;
        resIdUpperO5 = 3;
        resIdUpperO7 = 49;
        resIdUpperP0 = 31;
        resIdUpperP1 = 2;
        resIdUpperP2 = 10;
        resIdUpperP5 = 4;
        resIdUpperP6 = 0;
        resIdUpperP7 = 50;
        resIdUpperQ = 0;
        resIdUpperQ0 = 32;
        resIdUpperQ1 = 3;
        resIdUpperQ2 = 11;
        resIdUpperQ3 = 0;
        resIdUpperQ4 = 0;
        resIdUpperQ5 = 5;
        resIdUpperQ7 = 51;
        resIdUpperR0 = 33;
        resIdUpperR1 = 4;
        resIdUpperR2 = 12;
        resIdUpperR3 = 1;
        resIdUpperR5 = 6;
        resIdUpperR6 = 0;
        resIdUpperR7 = 52;
        resIdUpperS = 0;
        resIdUpperS0 = 34;
        resIdUpperS1 = 5;
        resIdUpperS2 = 13;
        resIdUpperS3 = 2;
        resIdUpperS4 = 0;
        resIdUpperS5 = 7;
        resIdUpperS6 = 1;
        resIdUpperS7 = 55;
        resIdUpperT = 1;
        resIdUpperT0 = 35;
        resIdUpperT2 = 14;
        resIdUpperT6 = 2;
        resIdUpperT7 = 56;
        resIdUpperU = 2;
        resIdUpperU0 = 36;
        resIdUpperU1 = 0;
        resIdUpperU2 = 15;
        resIdUpperU3 = 0;
        resIdUpperU4 = 0;
        resIdUpperU5 = 0;
        resIdUpperU6 = 3;
        resIdUpperU7 = 57;
        resIdUpperV = 3;
        resIdUpperV0 = 37;
        resIdUpperV1 = 1;
        resIdUpperV2 = 16;
        resIdUpperV3 = 1;
        resIdUpperV4 = 1;
        resIdUpperV6 = 4;
        resIdUpperV7 = 58;
        resIdUpperW = 4;
        resIdUpperW0 = 39;
        resIdUpperW2 = 19;
        resIdUpperW3 = 2;
        resIdUpperW4 = 2;
        resIdUpperW5 = 0;
        resIdUpperW6 = 5;
        resIdUpperW7 = 59;
        resIdUpperX = 5;
        resIdUpperX0 = 40;
        resIdUpperX1 = 0;
        resIdUpperX2 = 20;
        resIdUpperX4 = 3;
        resIdUpperX5 = 1;
        resIdUpperX6 = 6;
        resIdUpperX7 = 60;
        resIdUpperY = 6;
        resIdUpperY0 = 41;
        resIdUpperY1 = 1;
        resIdUpperY3 = 0;
        resIdUpperY4 = 4;
        resIdUpperY5 = 2;
        resIdUpperY6 = 7;
        resIdUpperY7 = 61;
        resIdUpperZ = 7;
        resIdUpperZ1 = 2;
        resIdUpperZ2 = 0;
        resIdUpperZ4 = 5;
        resIdUpperZ6 = 8;
        resIdUpperZ7 = 62;
        // Lowercase ...0 fields: A0 through G0 rise from 8 to 14, I0 is 3, and K0 through Z0 count
        // 0 to 15 with no gap or repeat, the run that uppercase A0 = 16 carries on.
        resIdLowerA0 = 8;
        // Lowercase ...1 fields: A1 through G1 count 0 to 6; I1, J1, K1 count 0 to 2; M1, N1 are 0
        // and 1; P1, Q1, R1 count 0 to 2; and T1 through Z1 count 0 to 6, one below uppercase A1 =
        // 7.
        resIdLowerA1 = 0;
        // Lowercase ...2 fields: A2 through J2 count 3 to 12, K2 and L2 are 15 and 16 so 13 and 14
        // go unused, P2 and Q2 are 0 and 1, and both S2 to U2 and W2 to Y2 count 0 to 2.
        resIdLowerA2 = 3;
        // Lowercase ...3 fields: A3 and B3 are 1 and 2, D3 through G3 count 1 to 4, H3 through K3
        // count 6 to 9, M3 through V3 count 0 to 9 with no gap, and X3 through Z3 count 0 to 2,
        // one below uppercase A3 = 3.
        resIdLowerA3 = 1;
        // Lowercase ...4 fields: A4 through K4 count 0 to 10, M4 and N4 are 0 and 1, and P4
        // through Z4 count 0 to 10 again, so for example K4 and Z4 both hold 10 and A4, M4 and P4
        // all hold 0.
        resIdLowerA4 = 0;
        // Lowercase ...5 fields: A5 through D5 count 6 to 9, F5 through L5 count 0 to 6, M5 and N5
        // are 9 and 10, P5 is 0, and Q5 through Z5 count 2 to 11, so 1 never follows P5 = 0 in
        // this run.
        resIdLowerA5 = 6;
        // Lowercase ...6 fields run from A6 = 0 to Z6 = 25, each letter exactly one above the one
        // before it, with no gap or repeat; an added field inside this run would need every later
        // value raised to keep that pattern.
        resIdLowerA6 = 0;
        // Lowercase ...7 fields likewise step by one across every letter, from A7 = 9 to Z7 = 34,
        // and the uppercase ...7 run continues at 35; the values 0 to 8 are held by no ...7 field.
        resIdLowerA7 = 9;
        resIdLowerB = 0;
        resIdLowerB0 = 9;
        resIdLowerB1 = 1;
        resIdLowerB2 = 4;
        resIdLowerB3 = 2;
        resIdLowerB4 = 1;
        resIdLowerB5 = 7;
        resIdLowerB6 = 1;
        resIdLowerB7 = 10;
        // The ...8 suffix occurs only among lowercase fields: B8, C8 and D8 count 0 to 2, and F8
        // through L8 count 0 to 6, so B8 and F8 both hold 0.
        resIdLowerB8 = 0;
        resIdLowerC = 1;
        resIdLowerC0 = 10;
        resIdLowerC1 = 2;
        resIdLowerC2 = 5;
        resIdLowerC4 = 2;
        resIdLowerC5 = 8;
        resIdLowerC6 = 2;
        resIdLowerC7 = 11;
        resIdLowerC8 = 1;
        resIdLowerD = 2;
        resIdLowerD0 = 11;
        resIdLowerD1 = 3;
        resIdLowerD2 = 6;
        resIdLowerD3 = 1;
        resIdLowerD4 = 3;
        resIdLowerD5 = 9;
        resIdLowerD6 = 3;
        resIdLowerD7 = 12;
        resIdLowerD8 = 2;
        resIdLowerE = 3;
        resIdLowerE0 = 12;
        resIdLowerE1 = 4;
        resIdLowerE2 = 7;
        resIdLowerE3 = 2;
        resIdLowerE4 = 4;
        resIdLowerE6 = 4;
        resIdLowerE7 = 13;
        resIdLowerF = 4;
        resIdLowerF0 = 13;
        resIdLowerF1 = 5;
        resIdLowerF2 = 8;
        resIdLowerF3 = 3;
        resIdLowerF4 = 5;
        resIdLowerF5 = 0;
        resIdLowerF6 = 5;
        resIdLowerF7 = 14;
        resIdLowerF8 = 0;
        resIdLowerG = 5;
        resIdLowerG0 = 14;
        resIdLowerG1 = 6;
        resIdLowerG2 = 9;
        resIdLowerG3 = 4;
        resIdLowerG4 = 6;
        resIdLowerG5 = 1;
        resIdLowerG6 = 6;
        resIdLowerG7 = 15;
        resIdLowerG8 = 1;
        resIdLowerH = 6;
        resIdLowerH2 = 10;
        resIdLowerH3 = 6;
        resIdLowerH4 = 7;
        resIdLowerH5 = 2;
        resIdLowerH6 = 7;
        resIdLowerH7 = 16;
        resIdLowerH8 = 2;
        resIdLowerI = 7;
        resIdLowerI0 = 3;
        resIdLowerI1 = 0;
        resIdLowerI2 = 11;
        resIdLowerI3 = 7;
        resIdLowerI4 = 8;
        resIdLowerI5 = 3;
        resIdLowerI6 = 8;
        resIdLowerI7 = 17;
        resIdLowerI8 = 3;
        resIdLowerJ1 = 1;
        resIdLowerJ2 = 12;
        resIdLowerJ3 = 8;
        resIdLowerJ4 = 9;
        resIdLowerJ5 = 4;
        resIdLowerJ6 = 9;
        resIdLowerJ7 = 18;
        resIdLowerJ8 = 4;
        resIdLowerK = 0;
        resIdLowerK0 = 0;
        resIdLowerK1 = 2;
        resIdLowerK2 = 15;
        resIdLowerK3 = 9;
        resIdLowerK4 = 10;
        resIdLowerK5 = 5;
        resIdLowerK6 = 10;
        resIdLowerK7 = 19;
        resIdLowerK8 = 5;
        resIdLowerL = 1;
        resIdLowerL0 = 1;
        resIdLowerL2 = 16;
        resIdLowerL5 = 6;
        resIdLowerL6 = 11;
        resIdLowerL7 = 20;
        resIdLowerL8 = 6;
        resIdLowerM0 = 2;
        resIdLowerM1 = 0;
        resIdLowerM3 = 0;
        resIdLowerM4 = 0;
        resIdLowerM5 = 9;
        resIdLowerM6 = 12;
        resIdLowerM7 = 21;
        resIdLowerN = 0;
        resIdLowerN0 = 3;
        resIdLowerN1 = 1;
        resIdLowerN2 = 0;
        resIdLowerN3 = 1;
        resIdLowerN4 = 1;
        resIdLowerN5 = 10;
        resIdLowerN6 = 13;
        resIdLowerN7 = 22;
        resIdLowerO = 1;
        resIdLowerO0 = 4;
        resIdLowerO3 = 2;
        resIdLowerO6 = 14;
        resIdLowerO7 = 23;
        resIdLowerP = 2;
        resIdLowerP0 = 5;
        resIdLowerP1 = 0;
        resIdLowerP2 = 0;
        resIdLowerP3 = 3;
        resIdLowerP4 = 0;
        resIdLowerP5 = 0;
        resIdLowerP6 = 15;
        resIdLowerP7 = 24;
        resIdLowerQ = 3;
        resIdLowerQ0 = 6;
        resIdLowerQ1 = 1;
        resIdLowerQ2 = 1;
        resIdLowerQ3 = 4;
        resIdLowerQ4 = 1;
        resIdLowerQ5 = 2;
        resIdLowerQ6 = 16;
        resIdLowerQ7 = 25;
        resIdLowerR = 4;
        resIdLowerR0 = 7;
        resIdLowerR1 = 2;
        resIdLowerR3 = 5;
        resIdLowerR4 = 2;
        resIdLowerR5 = 3;
        resIdLowerR6 = 17;
        resIdLowerR7 = 26;
        resIdLowerS = 5;
        resIdLowerS0 = 8;
        resIdLowerS2 = 0;
        resIdLowerS3 = 6;
        resIdLowerS4 = 3;
        resIdLowerS5 = 4;
        resIdLowerS6 = 18;
        resIdLowerS7 = 27;
        resIdLowerT = 6;
        resIdLowerT0 = 9;
        resIdLowerT1 = 0;
        resIdLowerT2 = 1;
        resIdLowerT3 = 7;
        resIdLowerT4 = 4;
        resIdLowerT5 = 5;
        resIdLowerT6 = 19;
        resIdLowerT7 = 28;
        resIdLowerU0 = 10;
        resIdLowerU1 = 1;
        resIdLowerU2 = 2;
        resIdLowerU3 = 8;
        resIdLowerU4 = 5;
        resIdLowerU5 = 6;
        resIdLowerU6 = 20;
        resIdLowerU7 = 29;
        resIdLowerV = 1;
        resIdLowerV0 = 11;
        resIdLowerV1 = 2;
        resIdLowerV3 = 9;
        resIdLowerV4 = 6;
        resIdLowerV5 = 7;
        resIdLowerV6 = 21;
        resIdLowerV7 = 30;
        resIdLowerW = 2;
        resIdLowerW0 = 12;
        resIdLowerW1 = 3;
        resIdLowerW2 = 0;
        resIdLowerW4 = 7;
        resIdLowerW5 = 8;
        resIdLowerW6 = 22;
        resIdLowerW7 = 31;
        resIdLowerX = 3;
        resIdLowerX0 = 13;
        resIdLowerX1 = 4;
        resIdLowerX2 = 1;
        resIdLowerX3 = 0;
        resIdLowerX4 = 8;
        resIdLowerX5 = 9;
        resIdLowerX6 = 23;
        resIdLowerX7 = 32;
        resIdLowerY = 4;
        resIdLowerY0 = 14;
        resIdLowerY1 = 5;
        resIdLowerY2 = 2;
        resIdLowerY3 = 1;
        resIdLowerY4 = 9;
        resIdLowerY5 = 10;
        resIdLowerY6 = 24;
        resIdLowerY7 = 33;
        resIdLowerZ = 5;
        resIdLowerZ0 = 15;
        resIdLowerZ1 = 6;
        resIdLowerZ3 = 2;
        resIdLowerZ4 = 10;
        resIdLowerZ5 = 11;
        resIdLowerZ6 = 25;
        resIdLowerZ7 = 34;
        // Each array literal below is written in strictly ascending order, with every lower-band
        // value before any upper-band one; a new entry placed at its sorted spot moves every later
        // entry up one position. Here 16842964 also opens resIdsArrayUpperE2 and resIdsArrayO4,
        // and 2130968871 recurs in resIdsArrayUpperD, UpperN1, UpperW1, UpperE2, UpperZ3, O4 and
        // UpperK5.
        resIdsArrayA = (new int[] {
            16842964, 16843919, 16844096, 2130968871, 2130968892, 2130969089, 2130969090, 2130969311
        }
);
        // Two consecutive values, 2130969087 and 2130969088; the next two, 2130969089 and
        // 2130969090, sit in resIdsArrayA instead.
        resIdsArrayJ = (new int[] {
            2130969087, 2130969088
        }
);
        // Seven entries, all from the upper band; none of its entries appears in any other array
        // of this class.
        resIdsArrayM = (new int[] {
            2130968638, 2130968648, 2130968650, 2130968970, 2130969143, 2130969193, 2130969452
        }
);
        // Nine entries, one lower-band value then eight upper; 2130969432 is also in
        // resIdsArrayO5.
        resIdsArrayU = (new int[] {
            16843065, 2130968960, 2130968984, 2130969153, 2130969274, 2130969276, 2130969432, 2130969435, 2130969437
        }
);
        // Eleven entries; its last three equal the whole of resIdsArrayV2, and those three also
        // end the upper part of resIdsArrayUpperR before its final two entries.
        resIdsArrayUpperD = (new int[] {
            2130968646, 2130968871, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968963, 2130969204, 2130969206, 2130969207
        }
);
        // A one-entry array, so 0 is its only valid index and length is 1.
        resIdsArrayUpperP = (new int[] {
            2130968996
        }
);
        // Sixteen entries; the run 2130968657 to 2130968665 skips 2130968662, which is instead the
        // sole entry of resIdsArrayUpperR4.
        resIdsArrayUpperR = (new int[] {
            16843840, 2130968646, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 
            2130968950, 2130969204, 2130969206, 2130969207, 2130969269, 2130969272
        }
);
        // Thirteen entries; its values from 2130968793 to 2130968799 all also appear in
        // resIdsArrayE5, which holds the full run of seven that this array takes five of.
        resIdsArrayH0 = (new int[] {
            16843071, 16843072, 2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130968793, 2130968794, 
            2130968796, 2130968797, 2130968799
        }
);
        // Forty-two entries, the second longest array after resIdsArrayUpperQ6; it opens with
        // 16842804, the same first value as resIdsArrayUpperT3, A8 and E8.
        resIdsArrayJ0 = (new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968709, 2130968710, 2130968713, 
            2130968714, 2130968716, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 
            2130968725, 2130968726, 2130968731, 2130968732, 2130968733, 2130968735, 2130968743, 2130968744, 2130968745, 
            2130968746, 2130968747, 2130968748, 2130968749, 2130968883, 2130968961, 2130968973, 2130968977, 2130969254, 
            2130969269, 2130969272, 2130969278, 2130969385, 2130969389
        }
);
        // Seven entries; 2130969267 and 2130969285 are also in resIdsArrayUpperY2.
        resIdsArrayUpperZ0 = (new int[] {
            2130968708, 2130968727, 2130968728, 2130968729, 2130969267, 2130969284, 2130969285
        }
);
        // Three entries interleaved with, but not shared by, resIdsArrayZ2: 2130968982 and
        // 2130968986 there fall around 2130968985 here.
        resIdsArrayH1 = (new int[] {
            2130968985, 2130968987, 2130968988
        }
);
        resIdsArrayL1 = (new int[] {
            2130968739, 2130968742
        }
);
        // Its middle entry, 2130969135, is the sole entry of resIdsArrayUpperK4.
        resIdsArrayO1 = (new int[] {
            2130968740, 2130969135, 2130969268
        }
);
        // Seventeen entries, including seven consecutive values from 2130968894 to 2130968900.
        resIdsArrayS1 = (new int[] {
            2130968754, 2130968755, 2130968800, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 
            2130969146, 2130969258, 2130969260, 2130969312, 2130969410, 2130969411, 2130969421
        }
);
        resIdsArrayUpperK1 = (new int[] {
            2130969031, 2130969032
        }
);
        // Six entries, all upper band; 2130968961 also appears in resIdsArrayJ0 and
        // resIdsArrayUpperW1.
        resIdsArrayUpperN1 = (new int[] {
            2130968753, 2130968871, 2130968901, 2130968961, 2130969278, 2130969282
        }
);
        // Two consecutive values; the first, 2130968655, is also the sole entry of resIdsArrayM2.
        resIdsArrayUpperT1 = (new int[] {
            2130968655, 2130968656
        }
);
        // Seventeen entries, opening with 16842766 as resIdsArrayO5 and resIdsArrayUpperQ6 also
        // do.
        resIdsArrayUpperW1 = (new int[] {
            16842766, 2130968646, 2130968647, 2130968666, 2130968871, 2130968883, 2130968908, 2130968909, 2130968961, 2130968971, 
            2130969145, 2130969238, 2130969254, 2130969269, 2130969272, 2130969278, 2130969449
        }
);
        resIdsArrayM2 = (new int[] {
            2130968655
        }
);
        resIdsArrayO2 = (new int[] {
            2130969010, 2130969093
        }
);
        // Two lower-band values followed by a single upper-band one.
        resIdsArrayR2 = (new int[] {
            16843017, 16843264, 2130968947
        }
);
        // The same three values that end resIdsArrayUpperD, held in a separate array object.
        resIdsArrayV2 = (new int[] {
            2130969204, 2130969206, 2130969207
        }
);
        resIdsArrayZ2 = (new int[] {
            2130968982, 2130968986
        }
);
        // A one-entry array holding only a lower-band value.
        resIdsArrayUpperC2 = (new int[] {
            16843296
        }
);
        // Twenty-one entries; the four consecutive values 16843191 to 16843194 also open
        // resIdsArrayL3, and 2130968809 is the value that resIdsArrayUpperT4 skips.
        resIdsArrayUpperE2 = (new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968646, 2130968647, 2130968809, 2130968871, 
            2130968972, 2130968974, 2130968975, 2130968976, 2130968978, 2130968979, 2130969254, 2130969269, 2130969272, 
            2130969313, 2130969314
        }
);
        resIdsArrayUpperY2 = (new int[] {
            2130968707, 2130969267, 2130969285
        }
);
        // Ten entries, one lower-band value then nine upper, ending with 2130969474, the largest
        // array entry in the class.
        resIdsArrayC3 = (new int[] {
            16843277, 2130968833, 2130968834, 2130968835, 2130968836, 2130969192, 2130969244, 2130969472, 2130969473, 
            2130969474
        }
);
        // Ten entries: four lower-band values, the same four that appear in resIdsArrayUpperE2,
        // then six upper.
        resIdsArrayL3 = (new int[] {
            16843191, 16843192, 16843193, 16843194, 2130968994, 2130969003, 2130969004, 2130969011, 2130969012, 2130969016
        }
);
        // Twelve entries; it ends with 2130969313 and 2130969314, the same closing pair as
        // resIdsArrayUpperE2 and resIdsArrayE5.
        resIdsArrayW3 = (new int[] {
            16843237, 2130968700, 2130968709, 2130968711, 2130968712, 2130968713, 2130969254, 2130969269, 2130969272, 2130969307, 
            2130969313, 2130969314
        }
);
        // Holds the same two values as resIdsArrayUpperJ3 but is a separate array, so the two
        // fields compare unequal with == while Arrays.equals reports them equal, and writing to
        // one leaves the other unchanged.
        resIdsArrayUpperG3 = (new int[] {
            2130968695, 2130969450
        }
);
        // Same contents as resIdsArrayUpperG3; its second value, 2130969450, is also the sole
        // entry of resIdsArrayUpperT5.
        resIdsArrayUpperJ3 = (new int[] {
            2130968695, 2130969450
        }
);
        // The pair 2130969269 and 2130969272 recurs in resIdsArrayUpperR, J0, UpperW1, UpperE2,
        // W3, O4, E5 and UpperQ6.
        resIdsArrayUpperM3 = (new int[] {
            2130969269, 2130969272
        }
);
        // Differs from resIdsArrayUpperT3 only in its first entry; both end with 16844159 and
        // 2130969092.
        resIdsArrayUpperP3 = (new int[] {
            16843958, 16844159, 2130969092
        }
);
        // Starts with 16842804, which lies below 16844159, so ascending order still holds.
        resIdsArrayUpperT3 = (new int[] {
            16842804, 16844159, 2130969092
        }
);
        // A one-entry array.
        resIdsArrayUpperX3 = (new int[] {
            2130969187
        }
);
        // Eleven entries; 2130968993, 2130968998 and 2130968999 also appear in resIdsArrayO4.
        resIdsArrayUpperZ3 = (new int[] {
            2130968646, 2130968871, 2130968993, 2130968998, 2130968999, 2130969002, 2130969014, 2130969015, 2130969016, 
            2130969022, 2130969150
        }
);
        // Two entries; only the first, 2130968954, appears elsewhere, in resIdsArrayO4.
        resIdsArrayL4 = (new int[] {
            2130968954, 2130969151
        }
);
        // Twenty-three entries, three lower band then twenty upper, the third longest array after
        // resIdsArrayUpperQ6 and resIdsArrayJ0.
        resIdsArrayO4 = (new int[] {
            16842964, 16842973, 16843039, 2130968871, 2130968954, 2130968993, 2130968995, 2130968997, 
            2130968998, 2130968999, 2130969000, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 
            2130969008, 2130969009, 2130969013, 2130969016, 2130969150, 2130969269, 2130969272
        }
);
        // A one-entry array whose value also sits in resIdsArrayO1.
        resIdsArrayUpperK4 = (new int[] {
            2130969135
        }
);
        resIdsArrayUpperM4 = (new int[] {
            2130969154, 2130969451
        }
);
        resIdsArrayUpperP4 = (new int[] {
            2130968990
        }
);
        resIdsArrayUpperR4 = (new int[] {
            2130968662
        }
);
        // Ten entries covering 2130968804 to 2130968814 except 2130968809.
        resIdsArrayUpperT4 = (new int[] {
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811, 2130968812, 
            2130968813, 2130968814
        }
);
        // Eleven entries: the full run 2130968793 to 2130968799 followed by four values shared
        // with resIdsArrayUpperE2.
        resIdsArrayE5 = (new int[] {
            2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130969269, 
            2130969272, 2130969313, 2130969314
        }
);
        // Twenty-two entries, five lower band then seventeen upper.
        resIdsArrayO5 = (new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130968952, 2130968953, 2130969020, 
            2130969021, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969401, 2130969402, 
            2130969403, 2130969407, 2130969432, 2130969433, 2130969434, 2130969436
        }
);
        // Eight entries; 2130968608 is the smallest upper-band value in the class.
        resIdsArrayUpperK5 = (new int[] {
            16843039, 2130968608, 2130968623, 2130968643, 2130968646, 2130968647, 2130968871, 2130969141
        }
);
        // A one-entry array holding the value that closes both resIdsArrayUpperG3 and
        // resIdsArrayUpperJ3.
        resIdsArrayUpperT5 = (new int[] {
            2130969450
        }
);
        // Three entries, all in the lower band, and 16842754 is the smallest array entry in the
        // class.
        resIdsArrayUpperV5 = (new int[] {
            16842754, 16842994, 16843087
        }
);
        // Twenty-six entries: 2130969329 to 2130969351 with no gap, then 2130969353 to 2130969355,
        // skipping 2130969352.
        resIdsArrayUpperZ5 = (new int[] {
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969353, 
            2130969354, 2130969355
        }
);
        // Sixteen entries, twelve lower band then four upper; 16844165 is the largest lower-band
        // value in the class.
        resIdsArrayUpperA6 = (new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 
            16843108, 16843692, 16844165, 2130968937, 2130968945, 2130969360, 2130969388
        }
);
        resIdsArrayUpperO6 = (new int[] {
            2130969386
        }
);
        // Sixty-three entries, the longest array here, holding several runs of consecutive values
        // such as 2130968672 to 2130968682.
        resIdsArrayUpperQ6 = (new int[] {
            16842766, 16842906, 16843088, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968815, 2130968816, 
            2130968817, 2130968818, 2130968819, 2130968820, 2130968875, 2130968876, 2130968877, 2130968878, 
            2130968879, 2130968880, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 
            2130968890, 2130968893, 2130968956, 2130968957, 2130968958, 2130968959, 2130968964, 2130968965, 
            2130968966, 2130968967, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969226, 
            2130969227, 2130969228, 2130969234, 2130969235, 2130969236, 2130969269, 2130969272, 2130969299, 
            2130969300, 2130969301, 2130969302, 2130969303, 2130969321, 2130969322, 2130969323
        }
);
        // Three entries: 16842804 followed by two consecutive upper-band values.
        resIdsArrayA8 = (new int[] {
            16842804, 2130968881, 2130968882
        }
);
        // Seven entries, six lower band then 2130968646, which also appears in resIdsArrayUpperD,
        // UpperR, UpperW1, UpperE2, UpperZ3 and UpperK5.
        resIdsArrayE8 = (new int[] {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968646
        }
);
    }
}
