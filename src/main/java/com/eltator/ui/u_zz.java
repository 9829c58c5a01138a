package com.eltator.ui;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The login dialog's screen stack.
 */
public class u_zz {

    /** A screen: a() its title, a(String) sets it, b() its name. */
    public interface u_a {
        String a();

        void a(String title);

        String b();
    }

    private final Deque<u_a> mStack = new ArrayDeque<>();

    /** push */
    public void a(u_a view) {
        mStack.push(view);
    }

    /** size */
    public int b() {
        return mStack.size();
    }

    /** pop */
    public u_a c() {
        return mStack.pop();
    }

    /** top */
    public u_a d() {
        return mStack.peek();
    }
}
