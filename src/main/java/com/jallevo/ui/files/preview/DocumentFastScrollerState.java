package com.jallevo.ui.files.preview;

public interface DocumentFastScrollerState {
    // Qualified access: a simple name here would refer to this field rather than the nested class.
    Companion Companion = DocumentFastScrollerState.Companion.INSTANCE;

    int getPageNum();

    float getPosition();

    boolean getVisible();

    void setPageNum(int pageNum);

    void setPosition(float position);

    void setVisible(boolean visible);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Every call returns a fresh DefaultDocumentFastScrollerState; no instance is shared
         * between callers.
         */
        public final DocumentFastScrollerState invoke() {
            return new DefaultDocumentFastScrollerState();
        }
    }
}
