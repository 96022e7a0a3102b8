package com.ly.tool.net;

/**
 * One page of a list answer. Nothing reads its contents yet.
 */
public class PagedList<T> {
}
