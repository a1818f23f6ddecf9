/*
 * Encrypts text with DES: encrypt turns the string into bytes, desEncryptBytes builds a key from
 * the password's bytes and runs one cipher pass, and the resulting bytes are Base64-encoded.
 */
package com.dalsalor.buff.app.utils;

import com.dalsalor.common.utils.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
	
	public static String key = "YOUR_DES_KEY_HERE";
	
    public static String encrypt(String inStr,String keyStr){  
    	return Base64.encode(desEncryptBytes(inStr.getBytes(), keyStr));
    }  
    
    public static byte[] desEncryptBytes(byte[] dataSource ,String password){
        try {  
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
            //DES算法是对称加密 所以加密解密为都为同一个实例  
            Cipher cipher = Cipher.getInstance("DES");  
            //用密匙初始化Cipher对象  
            cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(password.getBytes())));  
                           
            return cipher.doFinal(dataSource);  
        } catch (Exception e) {  
           e.printStackTrace();  
          // Every failure surfaces only as this unchecked exception after its stack trace is
          // printed.
          throw new RuntimeException("des encrypt exception");      
          }    
    }
}
