/*
 * Declares an empty final class with no fields or methods.
 */
package com.ly.tool.bean;

public final class LoginSucceedEvent2 {
}
