/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.ly.tool.net.eventbus;

public class MainCloseEventBus {
}
