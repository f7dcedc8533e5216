/*
 * Wraps the input method connection of an EditText so that text the keyboard commits, composes,
 * finishes composing or deletes is reported to an InputListener before it is applied. Both the
 * TextWatcher and the WeiXinInputConnection wrapper read and update the same fields: lastText,
 * textEmpty, and the composing and committing flags. While composing is set, deletion reports are
 * suppressed. The wrapper returned by onCreateInputConnection is the only path to the commit,
 * composing and finish callbacks, and every override still forwards to the wrapped connection or
 * to key events.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 支持微信输入法的 EditText 子类
 */
public class SupportWeiXinInputEditText extends EditText {

    /**
     * Period after finishComposingText, measured from lastCommitTime, during which a commitText
     * made while committing is still set is forwarded without being reported.
     */
    public static final long COMMIT_WINDOW_MS = 300;
    /**
     * Null until setInputConnectionListener is called; every report is skipped while it is null.
     */
    public InputListener inputListener;
    public String composingText = "";
    public String lastText = "";
    public boolean composing = false;
    public boolean committing = false;
    public long lastCommitTime = 0;
    /**
     * Both resetPending and directCommit start true. The first commitText clears both. The first
     * setComposingText clears directCommit, and may also clear resetPending by turning that
     * composition into an immediate commit.
     */
    public boolean resetPending = true;
    public boolean directCommit = true;
    /**
     * Tracks whether the field was empty at the last point this class sampled it.
     * finishComposingText uses it to detect the first text entered into an empty field.
     */
    public boolean textEmpty = false;

    public interface InputListener {
        void onCommitText(String text);
        void onFinishComposing(String text);
        void onTextChanged2(String oldText, String newText);
        void onComposingText(String text);
    }

    public SupportWeiXinInputEditText(Context context) {
        super(context);
        setupTextWatcher();
    }

    public SupportWeiXinInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
    }

    public SupportWeiXinInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextWatcher();
    }

    public SupportWeiXinInputEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupTextWatcher();
    }

    /**
     * Runs from every constructor, so the initial empty state is sampled before any input arrives.
     */
    public final void setupTextWatcher() {
        textEmpty = getText().length() == 0;
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshots the text before each edit so onTextChanged can pass the old text.
                // Edits during composition are skipped so the snapshot keeps the pre-composition
                // text.
                if (!composing) {
                    lastText = s.toString();
                    textEmpty = s.length() == 0;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports only pure deletions, where characters are removed and none inserted.
                // Insertions are reported through the input connection instead.
                if (before > 0 && count == 0 && inputListener != null && !composing) {
                    String currentText = s.toString();
                    inputListener.onTextChanged2(lastText, currentText);
                    lastText = currentText;
                    textEmpty = currentText.length() == 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A hardware-style backspace is reported before the view handles it. For "abc" with the
        // cursor at 2, the new text is "a" + "c" = "ac". With the cursor at 0 nothing is reported.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && inputListener != null && !composing) {
            String currentText = getText().toString();
            int selectionStart = getSelectionStart();
            if (selectionStart > 0) {
                String newText = currentText.substring(0, selectionStart - 1) + currentText.substring(selectionStart);
                inputListener.onTextChanged2(currentText, newText);
                lastText = currentText;
                textEmpty = currentText.length() == 0;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every connection handed to the keyboard is wrapped, which is how this class intercepts
        // commits, composition and deletion.
        return new WeiXinInputConnection(connection, true);
    }

    public class WeiXinInputConnection extends InputConnectionWrapper {
        public WeiXinInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Commits arriving while a finish-composing is still in progress pass straight
            // through, so the composed text is not reported a second time.
            if (composing && committing) {
                return super.commitText(text, newCursorPosition);
            }

            long currentTime = System.currentTimeMillis();
            // For example, a commit 120 ms after finishComposingText is inside the 300 ms window,
            // while one 400 ms after it is treated as a new commit.
            boolean isDuringFinishComposing = (currentTime - lastCommitTime) < COMMIT_WINDOW_MS;

            // 刚结束组字后的短时间内的提交直接放行
            if (committing && isDuringFinishComposing) {
                return super.commitText(text, newCursorPosition);
            }

            composing = false;
            committing = false;

            // The first real commit ends the start-up state, so setComposingText will no longer
            // turn compositions into direct commits.
            if (resetPending) {
                resetPending = false;
                directCommit = false;
            }

            if (inputListener != null) {
                String currentText = getText().toString();
                String committedText = text.toString();

                if (!currentText.isEmpty() && !committedText.isEmpty()) {
                    int start = getSelectionStart();
                    int end = getSelectionEnd();
                    // Committing over a selection replaces it. For "hello" with 1..3 selected, the
                    // listener first sees "hello" to "hlo", then the committed text.
                    if (start != end) {
                        // 有选中文本时，模拟删除选中文本
                        String afterDeleteText = currentText.substring(0, start) + currentText.substring(end);
                        inputListener.onTextChanged2(currentText, afterDeleteText);
                    }
                }

                inputListener.onCommitText(committedText);
                lastText = currentText;
                textEmpty = currentText.length() == 0;
            }

            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            composing = true;
            committing = false;
            composingText = text.toString();

            // Only the first composing call while directCommit is still true can be intercepted.
            // If the field already had text and no commit has happened yet, the composition is
            // committed outright instead of being shown as composing text.
            if (directCommit) {
                directCommit = false;
                if (resetPending && !textEmpty) {
                    resetPending = false;
                    if (inputListener != null) {
                        inputListener.onCommitText(text.toString());
                        lastText = text.toString();
                    }
                    // Commits instead of composing, so super.setComposingText is not called on
                    // this path.
                    return super.commitText(text, newCursorPosition);
                }
            }

            if (inputListener != null) {
                inputListener.onComposingText(composingText);
            }
            return super.setComposingText(text, newCursorPosition);
        }

        @Override
        public boolean finishComposingText() {
            // Calls that arrive outside a composition are forwarded without touching the state or
            // the timestamp.
            if (!composing) {
                return super.finishComposingText();
            }
            committing = true;
            // Starts the COMMIT_WINDOW_MS window that commitText checks.
            lastCommitTime = System.currentTimeMillis();

            if (inputListener != null) {
                String currentText = getText().toString();
                // The first composition into an empty field is always reported. Otherwise a report
                // is sent only when the final text differs from both the last composing string and
                // lastText.
                if (textEmpty && !currentText.isEmpty()) {
                    inputListener.onFinishComposing(currentText);
                    lastText = currentText;
                    textEmpty = false;
                } else if (!composingText.equals(currentText)) {
                    if (!lastText.equals(currentText)) {
                        inputListener.onFinishComposing(currentText);
                        lastText = currentText;
                        textEmpty = currentText.length() == 0;
                    }
                }
            }
            composing = false;
            return super.finishComposingText();
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Deletions inside a composition edit the composing region and are not reported.
            if (composing) {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
            // Forward delete of one character at a collapsed cursor. For "abc" with the cursor at
            // 1, the new text is "ac". Nothing is reported at the end of the text.
            if (beforeLength == 0 && afterLength == 1) {
                if (inputListener != null) {
                    String currentText = getText().toString();
                    int start = getSelectionStart();
                    int end = getSelectionEnd();
                    if (start == end && end < currentText.length()) {
                        String afterDeleteText = currentText.substring(0, end) + currentText.substring(end + 1);
                        inputListener.onTextChanged2(currentText, afterDeleteText);
                        lastText = currentText;
                        textEmpty = currentText.length() == 0;
                    }
                }
            } else if (beforeLength == 1 && afterLength == 0) {
                if (inputListener != null) {
                    int selectionStart = getSelectionStart();
                    String currentText = getText().toString();
                    // A backspace at position 0 is not reported, but the key events below are
                    // still sent.
                    if (selectionStart > 0) {
                        String newText = currentText.substring(0, selectionStart - 1) + currentText.substring(selectionStart);
                        inputListener.onTextChanged2(currentText, newText);
                        lastText = currentText;
                        textEmpty = currentText.length() == 0;
                    }
                }
                // 以退格按键事件代替删除
                return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else if (beforeLength > 0 && afterLength > 0) {
                if (inputListener != null) {
                    String currentText = getText().toString();
                    int start = getSelectionStart() - beforeLength;
                    int end = getSelectionEnd() + afterLength;
                    if (start >= 0 && end <= currentText.length()) {
                        String afterDeleteText = currentText.substring(0, start) + currentText.substring(end);
                        inputListener.onTextChanged2(currentText, afterDeleteText);
                        lastText = currentText;
                        textEmpty = currentText.length() == 0;
                    }
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * Passing null stops all reports, while input is still forwarded to the view.
     */
    public void setInputConnectionListener(InputListener listener) {
        this.inputListener = listener;
    }
}
