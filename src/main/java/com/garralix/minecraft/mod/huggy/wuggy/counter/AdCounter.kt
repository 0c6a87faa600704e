/*
 * Wraps one mutable nullable Long, which stays null unless passed in or assigned later.
 */
package com.garralix.minecraft.mod.huggy.wuggy.counter

class AdCounter(var adCounter : Long ? = null)
