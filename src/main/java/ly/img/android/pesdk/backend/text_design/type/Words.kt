/*
 * Holds a list of words split from text and offers ways to count their characters and copy them in
 * upper or lower case. It can also join them back, either into one string with a chosen separator
 * or spread evenly over a given number of lines.
 */
package ly.img.android.pesdk.backend.text_design.type

import ly.img.android.pesdk.kotlin_extension.butMax

class Words : ArrayList<String> {

  internal constructor() : super()
  internal constructor(initialCapacity: Int) : super(initialCapacity)
  internal constructor(collection: Collection<String>) : super(collection)

  /**
   * Fills the list by calling init once for each index from 0 to size - 1, in order.
   */
  internal constructor(size: Int, init: (index: Int) -> String) : super(size) {
    for (index in 0 until size) {
      add(init(index))
    }
  }

  override val size: Int
    get() = super.size

  override fun contains(element: String): Boolean = super.contains(element)
  override fun indexOf(element: String): Int = super.indexOf(element)
  override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
  override fun remove(element: String): Boolean = super.remove(element)

  override fun removeAt(index: Int): String = super.removeAt(index)

  /**
   * Sums the word lengths only, so separators between words are not counted.
   */
  fun countNumberOfCharacters() = this.sumBy { word -> word.length }

  fun copyInUpperCase(): Words {
    return Words(size) { index ->
      this[index].uppercase()
    }
  }

  fun copyInLowerCase(): Words {
    return Words(size) { index ->
      this[index].lowercase()
    }
  }

  fun splitIntoWords(string: String) {
    // Appends to existing content rather than replacing it; splitting on single spaces yields
    // empty pieces for repeated spaces, which are dropped, so "a  b " adds "a" and "b".
    this.addAll(string.split(" ").filter { it != " " && it != "" })
  }

  @Suppress("unused")
  fun joined(lineCount: Int = 1): List<String> {
    val result = ArrayList<String>(lineCount)
    val wordCount = this.size
    val rest = wordCount / lineCount
    // The first wordCount % lineCount lines take one extra word, so 7 words over 3 lines gives 3,
    // 2 and 2; with more lines than words, the trailing lines are empty strings.
    val minStrings = wordCount % lineCount

    var startPosition = 0
    for (index in 0 until lineCount) {
      val rowLimit = (startPosition + if (index < minStrings) rest + 1 else rest).butMax(wordCount)

      var line = ""
      for (index in startPosition until rowLimit) {
        line += if (index == startPosition) this[index] else " " + this[index]
      }
      result.add(line)
      startPosition = rowLimit
    }
    return result
  }

  fun joined(strip: String): String {
    var line = ""
    // The separator goes only between words, and an empty list yields an empty string.
    this.forEachIndexed { index, chunk ->
      line += if (index == 0) chunk else strip + chunk
    }
    return line
  }
}
