/*
 * Mutable event object holding one string and one integer.
 */
package com.mitera.wklkd2.eventbus

class WordEventBus(var str: String,var s: Int) {
}
