package com.eltator.ui;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The login dialog's screen stack.
 */
public class ViewStack {

    /** A screen with a title and a name. */
    public interface IView {
        String getTitle();

        void setTitle(String title);

        String getName();
    }

    private final Deque<IView> mStack = new ArrayDeque<>();

    public void push(IView view) {
        mStack.push(view);
    }

    public int size() {
        return mStack.size();
    }

    public IView pop() {
        return mStack.pop();
    }

    public IView peek() {
        return mStack.peek();
    }
}
