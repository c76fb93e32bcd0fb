/*
 * A single-letter answer with an optional index and status, overriding Answer's status accessors
 * with its own status field.
 */
package com.lanrilin.realcashgames.Model;

import java.util.Objects;

public class WordAnswer extends Answer{
    public WordAnswer(char c) {
        this.c = c;
    }

    public char c;
    public String status;
    public int index;

    public char getC() {
        return c;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public int getIndex() {
        return index;
    }

    public void setC(char c) {
        this.c = c;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public WordAnswer(String status) {
        this.status = status;
    }

    public WordAnswer(int index, char c) {
        this.index = index;
        this.c = c;
    }

    /**
     * Equality and hashCode look only at the character, so index and status are ignored.
     * WordAnswer(0,'a') equals WordAnswer(5,'a'), and a collection lookup or remove matches the
     * first entry with that letter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WordAnswer)) return false;
        WordAnswer that = (WordAnswer) o;
        return getC() == that.getC() ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getC());
    }

    @Override
    public String toString() {
        return "{" +
                c +
                '}';
    }
}
