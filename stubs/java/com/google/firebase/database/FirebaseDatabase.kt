/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database), which no registry here
 * serves. It reads the whole database as JSON from the default FirebaseApp's database URL (the
 * firebase_database_url setting: a file: or http(s): URL), takes the node at the asked path and
 * hands it to the listener on the main thread, after addValueEventListener has returned. It reads
 * once per listener and does not watch for later changes.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.net.URL

class FirebaseDatabase private constructor() {

    fun getReference(path: String) = DatabaseReference(path)

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDatabase()
    }
}

class DatabaseReference internal constructor(private val path: String) {

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        Handler(Looper.getMainLooper()).post {
            val url = FirebaseApp.getInstance().options.databaseUrl
            val root = try {
                URL(url).openStream().bufferedReader().use { JSONTokener(it.readText()).nextValue() }
            } catch (e: Exception) {
                listener.onCancelled(DatabaseError(DatabaseError.UNAVAILABLE, "Can't read $url: $e"))
                return@post
            }
            var node: Any? = root
            for (key in path.split('/').filter { it.isNotEmpty() }) {
                node = childrenOf(node)[key]
            }
            listener.onDataChange(DataSnapshot(node))
        }
        return listener
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val code: Int, val message: String) {
    companion object {
        const val UNAVAILABLE = -10
    }
}

/** A node's children by key, in Firebase's order: integer keys by value first, then the rest. */
private fun childrenOf(node: Any?): Map<String, Any> {
    val children = LinkedHashMap<String, Any>()
    when (node) {
        is JSONObject -> node.keys().forEach { if (!node.isNull(it)) children[it] = node.get(it) }
        is JSONArray -> for (i in 0 until node.length()) if (!node.isNull(i)) children[i.toString()] = node.get(i)
    }
    return children.toSortedMap(compareBy<String>({ it.toLongOrNull() == null }, { it.toLongOrNull() }, { it }))
}

class DataSnapshot internal constructor(private val value: Any?) {

    fun exists() = value != null

    val children: Iterable<DataSnapshot>
        get() = childrenOf(value).values.map { DataSnapshot(it) }

    /** Fills a new instance's properties from the node's fields of the same names, as Firebase does. */
    fun <T> getValue(valueType: Class<T>): T? {
        val node = value as? JSONObject ?: return null
        val instance = valueType.getDeclaredConstructor().newInstance()
        for (setter in valueType.methods) {
            if (!setter.name.startsWith("set") || setter.parameterTypes.size != 1) continue
            val key = setter.name.substring(3).replaceFirstChar { it.lowercaseChar() }
            if (!node.has(key) || node.isNull(key)) continue
            val field = node.get(key)
            setter.invoke(instance, when (setter.parameterTypes[0]) {
                String::class.java -> field.toString()
                java.lang.Long::class.java, Long::class.javaPrimitiveType -> (field as Number).toLong()
                java.lang.Integer::class.java, Int::class.javaPrimitiveType -> (field as Number).toInt()
                java.lang.Double::class.java, Double::class.javaPrimitiveType -> (field as Number).toDouble()
                else -> field
            })
        }
        return instance
    }
}
