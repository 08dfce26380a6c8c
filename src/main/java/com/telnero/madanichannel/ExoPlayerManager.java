/*
 * Declares ExoPlayerManager, a class with no fields or methods.
 */
package com.telnero.madanichannel;

public class ExoPlayerManager  {
}
