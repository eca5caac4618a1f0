package com.dalrotor.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The native engine's stand-in (the engine itself is not rebuilt): each native call that the game
 * reaches is printed as {@code engine: name(args)} and kept in {@link #calls} as
 * {@code name(args)}, the arguments joined by ", ".
 */
public final class Engine {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private Engine() {
    }

    static void call(String name, Object... args) {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ", ").append(args[i]);
        }
        String call = line.append(')').toString();
        calls.add(call);
        System.out.println("engine: " + call);
    }
}
