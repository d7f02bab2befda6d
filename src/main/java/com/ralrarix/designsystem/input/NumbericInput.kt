/*
 * Keypad key values, each pairing its label text with a number: digits map to themselves and NONE
 * maps to 10.
 */
package com.ralrarix.designsystem.input

/**
 * The keys of NumbericTextField in grid order, three per row: 1-9, then NONE and 0 (the remove key
 * follows). NONE carries "010", the prefix the ONE_ZERO_ONE keypad enters.
 */
enum class NumbericInput(val text: String, val number: Int) {
    ONE("1", 1),
    TWO("2", 2),
    THREE("3", 3),
    FOUR("4", 4),
    FIVE("5", 5),
    SIX("6", 6),
    SEVEN("7", 7),
    EIGHT("8", 8),
    NINE("9", 9),
    NONE("010", 10),
    ZERO("0", 0),
}
