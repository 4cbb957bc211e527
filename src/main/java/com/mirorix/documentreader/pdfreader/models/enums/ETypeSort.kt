/*
 * Sort orders: by time, by time added, or by name.
 */
package com.mirorix.documentreader.pdfreader.models.enums

enum class ETypeSort {
    TIME, TIME_ADD, NAME
}
