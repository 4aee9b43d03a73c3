/*
 * Adds no members; every field and method comes from the entity class it extends.
 */
package com.ixletra.sunnylife.myjson.hdbean;

public class PatrolTimeSlotListBean extends com.ixletra.sunnylife.entity.PatrolTimeSlotListBean {
}
