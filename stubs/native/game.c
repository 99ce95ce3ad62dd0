/*
 * Stand-in for libgame, the game's native library (Cocos2d-x and the game itself), which is not
 * rebuilt here. OniLarry loads it in a static block; the Java code calls none of its natives.
 */
