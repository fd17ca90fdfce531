/*
 * Encrypts a JSON object with a hybrid scheme. A fresh 128-bit symmetric key encrypts the
 * serialized JSON under GCM with a random 12-byte IV. That key is then encrypted with a public key
 * decoded from an embedded Base64 X.509 string. Both results are returned Base64-encoded in a new
 * JSON object, so the receiver needs the matching private key to recover the symmetric key before
 * decrypting the payload.
 */
package app.lifecycle

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONException
import org.json.JSONObject

internal object HybridEncryptor {
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class, JSONException::class
    )
    fun encrypt(json: JSONObject, publicKeyBase64: String): JSONObject {
        // 使用随机生成的对称密钥加密 JSON 数据
        val rawBytes = json.toString().toByteArray()

        val keyGen = KeyGenerator.getInstance(f4.a_2.a("", ""))
        val rng = SecureRandom()
        // A new key is generated on every call, so no two messages share a key.
        keyGen.init(128, rng)
        val secretKey = keyGen.generateKey()

        // GCM requires a unique IV per key. Twelve random bytes per call meet that requirement.
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)

        val cipher = Cipher.getInstance(f4.a_2.a("", ""))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        // The GCM output is the ciphertext with the 128-bit tag appended. A 100-byte JSON gives
        // 116 bytes, 128 with the IV, which is 172 Base64 characters.
        val cipherBytes = cipher.doFinal(rawBytes)
        // 将 IV 和密文拼接后进行 Base64 编码
        val encodedCipher = Base64.encodeToString(iv + cipherBytes, Base64.NO_WRAP)

        // 使用内置公钥加密对称密钥
        val keyEnc = secretKey.encoded
        val keyCipher = Cipher.getInstance(f4.a_2.a("", ""))
        val spec = X509EncodedKeySpec(Base64.decode(f4.a_2.a("", ""), Base64.NO_WRAP))
        keyCipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance(f4.a_2.a("", "")).generatePublic(spec))
        // Only the 16 raw key bytes go through the public-key cipher, which keeps the input well
        // under its size limit.
        val encodedKey = Base64.encodeToString(keyCipher.doFinal(keyEnc), Base64.NO_WRAP)

        return JSONObject()
            .put(f4.a_2.a("", ""), encodedKey)
            .put(f4.a_2.a("", ""), encodedCipher)
    }
}
