/*
 * Declares an empty public class with no fields, methods or declared constructors.
 */
package com.garralix.minecraft.mod.huggy.wuggy;

public class DataBindingTriggerClass {}
