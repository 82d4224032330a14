/*
 * Builds an eleven-digit number from nine random digits plus two modulo-11 check digits, and
 * formats it with dots and a dash. One digit array is reused, so toString shows the last generate
 * result, or 000.000.000-00 before any call.
 */
package com.mimevo.dadosd;

import java.util.Random;

class CpfGenerator {

    private final int[] cpf;

    public CpfGenerator() {
        super();
        cpf = new int[11];
    }

    // Modulo-11 check digit over the first 'index' digits, stored at 'index'
    private void computeCheckDigit(int multiplier, int index) {
        int acc = 0;
        for (int i = 0; i < index; i++) {
            acc += cpf[i] * multiplier;
            multiplier--;
        }
        int result = acc % 11;
        if (result < 2) {
            cpf[index] = 0;
        } else {
            cpf[index] = (11 - result);
        }
    }

    public String generate() {
        Random r = new Random();
        int last = cpf.length - 2;
        for (int i = 0; i < last; i++) {
            cpf[i] = r.nextInt(10);
        }
        // Order matters because the second check digit also weighs the first. Digits 1 to 9 give
        // 210 % 11 = 1, so 0; then 255 % 11 = 2, so 11 - 2 = 9, giving 123.456.789-09.
        computeCheckDigit(10, 9);
        computeCheckDigit(11, 10);
        return toString();
    }

    // Formats as XXX.XXX.XXX-XX
    @Override
    public String toString() {
        String data = "";
        int ctrlPoint = 0;
        int ctrlLine = 0;
        for (int i : cpf) {
            data += String.valueOf(i);
            ctrlPoint++;
            if (ctrlPoint == 3) {
                // A separator follows every third digit, with a dash after the ninth; the last two
                // digits never reach three, so nothing trails them.
                ctrlLine++;
                if (ctrlLine == 3) {
                    data += '-';
                } else {
                    data += '.';
                }
                ctrlPoint = 0;
            }
        }
        return data;
    }
}
