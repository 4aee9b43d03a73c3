/*
 * Adds no members; every field and method comes from the entity class it extends.
 */
package com.ixletra.sunnylife.myjson.hdbean;

public class PatrolAddrListBean extends com.ixletra.sunnylife.entity.PatrolAddrListBean {
}
