/*
 * Declares no fields or methods. BackLogEntity holds one as its second payload kind.
 */
package com.ixletra.sunnylife.entity;

public class BacklogBean2 {
}
