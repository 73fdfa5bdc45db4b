/**
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the real SDK is not on Maven
 * Central and reports to Umeng's servers. This one sends nothing; it keeps what it is given in
 * memory, in call order, so tests can read it back through {@link #recorded()}.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    /** One recorded call: {@code kind} is "event", "page_start" or "page_end". */
    public static final class Record {
        public final String kind;
        public final String name;

        Record(String kind, String name) {
            this.kind = kind;
            this.name = name;
        }

        @Override
        public String toString() {
            return kind + ":" + name;
        }
    }

    private static final List<Record> RECORDS = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        add("event", eventId);
    }

    public static void onPageStart(String viewName) {
        add("page_start", viewName);
    }

    public static void onPageEnd(String viewName) {
        add("page_end", viewName);
    }

    private static void add(String kind, String name) {
        synchronized (RECORDS) {
            RECORDS.add(new Record(kind, name));
        }
    }

    /** Stand-in only (not in the real SDK): a copy of everything recorded so far. */
    public static List<Record> recorded() {
        synchronized (RECORDS) {
            return Collections.unmodifiableList(new ArrayList<>(RECORDS));
        }
    }

    /** Stand-in only (not in the real SDK): forgets everything recorded. */
    public static void clearRecorded() {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
    }
}
