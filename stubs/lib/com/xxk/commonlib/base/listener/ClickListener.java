/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 *
 * The app only keeps one of these in a field (FlashsaleItem) and never calls it, so it has no
 * members here.
 */
package com.xxk.commonlib.base.listener;

public interface ClickListener {
}
