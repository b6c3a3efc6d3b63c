package com.renvenia.yiping.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Undo and redo for an EditText: every change of its text is recorded (where, what was there,
 * what replaced it); undo puts the old text back, redo applies the change again. A new edit
 * after an undo clears what could be redone.
 */
public class PerformEdit {
    private final EditText editText;
    private final Deque<Action> history = new ArrayDeque<>();
    private final Deque<Action> undone = new ArrayDeque<>();
    /** True while undo or redo changes the text, so that their own change is not recorded. */
    private boolean restoring;

    public PerformEdit(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new Watcher());
    }

    public final void undo() {
        Action action = history.poll();
        if (action == null) {
            return;
        }
        replace(action.start, action.after, action.before);
        undone.push(action);
    }

    public final void redo() {
        Action action = undone.poll();
        if (action == null) {
            return;
        }
        replace(action.start, action.before, action.after);
        history.push(action);
    }

    private void replace(int start, CharSequence current, CharSequence replacement) {
        Editable text = editText.getText();
        restoring = true;
        try {
            text.replace(start, start + current.length(), replacement);
        } finally {
            restoring = false;
        }
        editText.setSelection(start + replacement.length());
    }

    private static final class Action {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Action(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    private final class Watcher implements TextWatcher {
        private CharSequence before;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!restoring) {
                before = s.subSequence(start, start + count).toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!restoring) {
                history.push(new Action(start, this.before, s.subSequence(start, start + count).toString()));
                undone.clear();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
