/*
 * Groups unrelated helpers in one class. An instance is a Glide ResourceTranscoder that hands its
 * input back unchanged, and a Releasable that disposes a Resource.Handle. The companion holds
 * shared instances and stateless static helpers: argument checks, padding an AnimatorSet to its
 * longest child, copying a collection into an array when the iterator yields more or fewer items
 * than size reported, drawing a positive nonzero int, and queuing a Volley request whose outcome
 * is dropped.
 */
package support.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import java.security.SecureRandom
import java.util.Arrays
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource as TransformInput
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import org.json.JSONArray

class MiscUtils: ResourceTranscoder<Any, Any>, Releasable {

    /**
     * Identity transcode: the same resource object comes back, so no conversion happens.
     */
    override fun transcode(source: TransformInput<Any>, options: Options): TransformInput<Any> {
        return source
    }

    /**
     * Any value that is not a Resource.Handle, null included, makes the cast throw before dispose
     * runs.
     */
    override fun release(value: Any?) {
        (value as Resource.Handle).dispose()
    }

    companion object {
        /**
         * DEFAULT_INSTANCE and NULL_INSTANCE are separate stateless objects that differ only by
         * identity.
         */
        @JvmField
        val DEFAULT_INSTANCE = MiscUtils()
        @JvmField
        val ARRAY_HELPER = ArrayHelper(1)
        @JvmField
        val NULL_INSTANCE = MiscUtils()

        /**
         * Takes the message first and the condition second. The caller builds the message even
         * when the check passes.
         */
        @JvmStatic
        fun require(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNonNull(data: Any?) {
            if (data == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Puts a do-nothing starter animator at the front of the caller's list, which is changed
         * in place, then plays everything together. The starter lasts the longest delay plus
         * duration among the children. Example: children with (delay 100, duration 300) and (0,
         * 250) give a 400 ms starter. An empty list plays only a starter of length zero.
         */
        @JvmStatic
        fun playTogetherAfterLongest(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            var longestDelay: Long = 0 // longest start delay plus duration
            for (animator in animators) {
                longestDelay = Math.max(longestDelay, animator.getStartDelay() + animator.getDuration())
            }
            val starterAnimator = ValueAnimator.ofInt(0, 0)
            starterAnimator.setDuration(longestDelay)
            animators.add(0, starterAnimator) // Add this 0 animator to the beginning
            animatorSet.playTogether(animators)
        }

        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /**
         * Sizes the result by collection.size, then follows the iterator. Extra elements grow the
         * array and too few trim it. Example: size 4 but 6 elements: after the 4th element,
         * capacity becomes (4*3+1) ushr 1 = 6, and that array is returned after the 6th. Size 5
         * but 3 elements: copyOf trims the array to 3.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0)  return EMPTY_ARRAY
            var iter = collection.iterator()
            if (!iter.hasNext()) return EMPTY_ARRAY
            var elements = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                elements[index++] = iter.next()
                if (index >= elements.size) {
                    if (!iter.hasNext()) return elements as Array<Any?>
                    // ushr halves the value as unsigned, so an Int overflow in index*3+1 still
                    // gives a usable value. If growth would not exceed index, capacity is clamped
                    // to Integer.MAX_VALUE - 2, and OutOfMemoryError is thrown once index reaches
                    // that limit.
                    var newCapacity = index * 3 + 1 ushr 1 /* * 1.5 */
                    if (newCapacity <= index) {
                        if (index >= Integer.MAX_VALUE - 2)  throw OutOfMemoryError()
                        newCapacity = Integer.MAX_VALUE - 2
                    }
                    elements = Arrays.copyOf(elements, newCapacity)
                } else if (!iter.hasNext()) {
                    elements = Arrays.copyOf(elements, index)
                    return elements as Array<Any?>
                }
            }
        }

        /**
         * When the elements fit, the caller's array is filled and returned, with null written just
         * after the last element if there is room. Example: an array of length 5 and 3 elements
         * fills slots 0 to 2, sets slot 3 to null and leaves slot 4 untouched. An empty collection
         * nulls only slot 0.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<out Any?>): Array<Any?> {
            val size = collection.size
            val iter = collection.iterator()
            if (size == 0) {
                if (array.size > 0) {
                    (array as Array<Any?>)[0] = null
                }
                return array as Array<Any?>
            }
            if (!iter.hasNext()) {
                if (array.size > 0) {
                    (array as Array<Any?>)[0] = null
                }
                return array as Array<Any?>
            }
            var newArray: Array<Any?> = array as Array<Any?>
            // An exact fit returns the caller's array with no null marker. More elements than size
            // reported move the result into a grown copy.
            if (size <= array.size) {
                var index = 0
                while (true) {
                    (newArray as Array<Any?>)[index++] = iter.next()
                    if (index >= newArray.size) {
                        if (!iter.hasNext()) {
                            return newArray
                        }
                        var newCapacity = index * 3 + 1 ushr 1 /* * 1.5 */
                        if (newCapacity <= index) {
                            if (index >= Integer.MAX_VALUE - 2)  throw OutOfMemoryError()
                            newCapacity = Integer.MAX_VALUE - 2
                        }
                        newArray = Arrays.copyOf(newArray, newCapacity)
                    } else if (!iter.hasNext()) {
                        if (newArray === array) {
                            newArray[index] = null
                            return array
                        }
                        newArray = Arrays.copyOf(newArray, index)
                        return newArray
                    }
                }
            } else {
                var index = 0
                // Made by reflection with the argument's runtime component type, so a String array
                // in gives a String array out. An element of another type throws
                // ArrayStoreException.
                newArray = java.lang.reflect.Array.newInstance(newArray::class.java.componentType, size) as Array<Any?>
                while (true) {
                    (newArray as Array<Any?>)[index++] = iter.next()
                    if (index >= newArray.size) {
                        if (!iter.hasNext()) {
                            return newArray
                        }
                        var newCapacity = index * 3 + 1 ushr 1 /* * 1.5 */
                        if (newCapacity <= index) {
                            if (index >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                            newCapacity = Integer.MAX_VALUE - 2
                        }
                        newArray = Arrays.copyOf(newArray, newCapacity)
                    } else if (!iter.hasNext()) {
                        if (newArray === array) {
                            newArray[index] = null
                            return newArray
                        }
                        newArray = Arrays.copyOf(newArray, index)
                        return newArray
                    }
                }
            }
        }

        /**
         * Each try draws four bytes from a new SecureRandom. Masking the top byte with 0x7f clears
         * the sign bit, so the result lies in 1 to Int.MAX_VALUE, and four zero bytes repeat the
         * loop.
         */
        @JvmStatic
        fun nextNonZeroInt(): Int {
            var secureRandom = SecureRandom()
            var ba = ByteArray(4)
            var i = 0
            while (i == 0) {
                secureRandom.nextBytes(ba)
                i = ((ba[0].toInt() and 0x7f) shl 24) or ((ba[1].toInt() and 0xff) shl 16) or ((ba[2].toInt() and 0xff) shl 8) or ((ba[3].toInt() and 0xff) shl 0)
            }
            return i
        }

        /**
         * Queues a GET for url and returns at once. The response and any failure, including a JSON
         * parse failure, are dropped.
         */
        @JvmStatic
        fun enqueueRequest(manager: RequestQueue, url: String) {
            val dispatcher = manager

            // No callback is wanted, so no-op listeners are passed.
            val source = JsonArrayRequest(url, Response.Listener<JSONArray> {}, Response.ErrorListener {})

            dispatcher.add(source)
        }
    }

}
