/*
 * Masks a password field by showing every character as a bullet, U+2022. The length still follows
 * the real text, so cursor and selection positions line up.
 */
package app.ui.text;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class BulletPasswordTransformation extends PasswordTransformationMethod {
    
    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        return new MaskedSequence(source);
    }
    
    public class MaskedSequence implements CharSequence {
        
        public CharSequence source;
        
        public MaskedSequence(final CharSequence source) {
            this.source = source;
        }
        
        @Override
        public char charAt(final int index) {
            // The index is ignored, and subSequence wraps its slice again, so any part of the text
            // is masked as well.
            return '\u2022';
        }
        
        public int length() {
            return this.source.length();
        }
        
        public CharSequence subSequence(final int start, final int end) {
            return new MaskedSequence(this.source.subSequence(start, end));
        }
    }
}
