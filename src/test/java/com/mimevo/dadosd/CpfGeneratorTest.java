/*
 * Checks that generated numbers hold eleven digits whose last two are check digits from weighted
 * sums modulo 11.
 */
package com.mimevo.dadosd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CpfGeneratorTest {

    @Test
    public void bothCheckDigitsFollowTheModulo11Rule() {
        CpfGenerator generator = new CpfGenerator();
        for (int n = 0; n < 300; n++) {
            String digits = generator.generate().replaceAll("\\D", "");
            assertEquals(11, digits.length());
            for (int index = 9; index <= 10; index++) {
                int sum = 0;
                for (int i = 0; i < index; i++) {
                    // Weights fall from index+1 to 2, so 10..2 for the tenth digit and 11..2 for
                    // the eleventh.
                    sum += (digits.charAt(i) - '0') * (index + 1 - i);
                }
                int rest = sum % 11;
                assertEquals(digits, rest < 2 ? 0 : 11 - rest, digits.charAt(index) - '0');
            }
        }
    }
}
