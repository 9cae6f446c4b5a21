/*
 * Derives and checks salted PBKDF2 password hashes. createHash draws a random 24-byte salt,
 * derives a 24-byte key from the password with 1000 iterations, and joins the iteration count, hex
 * salt and hex key with colons, for example "1000:<48 hex digits>:<48 hex digits>".
 * validatePassword splits such a string, derives a key from the candidate password with the stored
 * iteration count and salt, and compares it with the stored key.
 */
package com.jallevo.navigation.passcode

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Salted PBKDF2 password hashes, stored as "iterations:salt:hash" with salt and hash in hex.
 */
internal object PasswordHash {

    private const val PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1"
    private const val SALT_BYTE_SIZE = 24
    private const val HASH_BYTE_SIZE = 24
    private const val PBKDF2_ITERATIONS = 1000

    /**
     * Positions of the three parts after the stored string is split on ':'.
     */
    private const val ITERATION_INDEX = 0
    private const val SALT_INDEX = 1
    private const val PBKDF2_INDEX = 2

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun createHash(password: String): String {
        val salt = ByteArray(SALT_BYTE_SIZE)
        SecureRandom().nextBytes(salt)
        // Passing HASH_BYTE_SIZE gives a 24-byte key, so each hex part written below is 48
        // characters long.
        val hash = pbkdf2(password.toCharArray(), salt, PBKDF2_ITERATIONS, HASH_BYTE_SIZE)
        return "$PBKDF2_ITERATIONS:${toHex(salt)}:${toHex(hash)}"
    }

    /**
     * The comparison takes the same time wherever the hashes differ.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun validatePassword(password: String, signature: String): Boolean {
        val params = signature.split(":")
        // A string with fewer than three parts throws IndexOutOfBoundsException when the parts are
        // read, and a non-numeric count throws NumberFormatException.
        val iterations = params[ITERATION_INDEX].toInt()
        val salt = fromHex(params[SALT_INDEX])
        val hash = fromHex(params[PBKDF2_INDEX])
        // The stored key's length sets the length of the derived key, so both arrays are the same
        // size whenever the password matches.
        val testHash = pbkdf2(password.toCharArray(), salt, iterations, hash.size)
        return slowEquals(hash, testHash)
    }

    private fun slowEquals(a: ByteArray, b: ByteArray): Boolean {
        // Arrays of unequal length start with a non-zero difference. Each byte pair then ORs in
        // its XOR, so one differing bit keeps diff above zero; for example, 0x0f against 0x0e adds
        // 0x01.
        var diff = a.size xor b.size
        for (i in 0 until minOf(a.size, b.size)) {
            diff = diff or (a[i].toInt() xor b[i].toInt())
        }
        return diff == 0
    }

    private fun pbkdf2(password: CharArray, salt: ByteArray, iterations: Int, bytes: Int): ByteArray {
        // PBEKeySpec takes the key length in bits, so 24 bytes become 192 bits.
        val spec = PBEKeySpec(password, salt, iterations, bytes * 8)
        return SecretKeyFactory.getInstance(PBKDF2_ALGORITHM).generateSecret(spec).encoded
    }

    /**
     * Each pair of hex digits becomes one byte; for example, "0aff" gives 10 and -1. With an odd
     * length, the last digit is dropped.
     */
    private fun fromHex(hex: String): ByteArray =
        ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }

    /**
     * Masking with 0xff turns a negative byte into 0 to 255, so -1 is written as "ff" and every
     * byte gives exactly two digits.
     */
    private fun toHex(array: ByteArray): String =
        array.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
