/*
 * Wraps the source text in a CharSequence that reports the same length but returns a bullet at
 * every index. Subsequences are wrapped again, so even partial reads by the view see only bullets.
 */
package com.galdelin.hzb.driver.common.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every password character as a dot at once, without echoing the last typed one.
 */
public class MyPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new Dots(source);
    }

    private static class Dots implements CharSequence {
        private final CharSequence mSource;

        Dots(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            return '•';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new Dots(mSource.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds length() NUL characters and swaps each one for a bullet; e.g. source "abc"
            // gives "•••".
            return new String(new char[length()]).replace('\0', '•');
        }
    }
}
