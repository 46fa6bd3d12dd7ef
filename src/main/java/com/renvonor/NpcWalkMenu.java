package com.renvonor;

import com.renvonor.trial.ExpiryGuard;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

@java.lang.SuppressWarnings("ALL")
public class NpcWalkMenu extends TileObjectBounds {
	WorldPoint anchorPoint;
	NpcWalkMenu() {
		super(3523, 3549, 9861, 9897, 0, -1);
		try {
			anchorPoint = new WorldPoint(3538, 9874, 0);
			// Stops working after a fixed date
			if (new Date().after(new Date(1690585200670L))) throw new Throwable(ExpiryGuard.reverseXor(decodedStrings6[0]));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Widget findInventoryItem(Collection ids, Client client) {
		client.runScript(6009, 9764864, 28, 1, -1);
		Widget inventory = client.getWidget(WidgetInfo.INVENTORY);
		if (inventory != null && inventory.getDynamicChildren() != null) {
			for (Widget item : inventory.getDynamicChildren()) {
				if (ids.contains(item.getItemId())) return item;
			}

		}
		return null;
	}

	public MenuEntry buildEntry(Client client, String option, String target, int identifier, int actionType, int param0, int param1, boolean forceLeftClick) {
		int idx = client.getMenuEntries().length;
		return client.createMenuEntry(idx)
				.setOption(option)
				.setTarget(target)
				.setIdentifier(identifier)
				.setType(MenuAction.of(actionType))
				.setParam0(param0)
				.setParam1(param1)
				.setForceLeftClick(forceLeftClick);
	}

	@Override
	public MenuEntry buildMenuEntry(Client client) {
		NPC targetNpc = null;
		for (NPC n : client.getNpcs()) {
			if (n.getId() == 5927) targetNpc = n;
		}
		WorldPoint p = client.getLocalPlayer().getWorldLocation();
		if (p.getY() > 9875)
			return buildEntry(client, ExpiryGuard.reverseXor(decodedStrings6[1]), decodedStrings6[2], 0, MenuAction.WALK.getId(), 3528, 9866, false);
		if (findInventoryItem(Collections.singletonList(4179), client) != null && targetNpc != null) {
			return buildEntry(client, ExpiryGuard.reverseXor(decodedStrings6[3]), ExpiryGuard.reverseXor(decodedStrings6[4]), targetNpc.getIndex(), MenuAction.NPC_FIRST_OPTION.getId(), 0, 0, false);
		}
		System.out.println(client.getLocalPlayer().getWorldLocation().getY());
		System.out.println(client.getLocalPlayer().getWorldLocation().getX());
		return buildEntry(client, ExpiryGuard.reverseXor(decodedStrings6[5]), decodedStrings6[6], 0, MenuAction.WALK.getId(), anchorPoint.getX(), anchorPoint.getY(), false);
	}
	static {
		loadEncodedStrings();
		initDecodedStrings5();
	}
	private static String[] encodedParts5;
	private static String[] decodedStrings6;

	// The encoded string table is carried in the source file name
	private static void loadEncodedStrings() {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		StackTraceElement currentFrame = stackTrace[0];
		String callerClassName = currentFrame.getFileName();
		int start = callerClassName.indexOf("\u00e4") + 1;
		int end = callerClassName.lastIndexOf("\u00fc");
		String raw = callerClassName.substring(start, end);
		encodedParts5 = raw.split("\u00f6");
	}

	private static void initDecodedStrings5() {
		decodedStrings6 = new String[7];
		decodedStrings6[0] = decryptAes(encodedParts5[0], encodedParts5[1]);
		decodedStrings6[1] = decryptAes(encodedParts5[2], encodedParts5[3]);
		decodedStrings6[2] = decryptAes(encodedParts5[4], encodedParts5[5]);
		decodedStrings6[3] = decryptDes2(encodedParts5[6], encodedParts5[7]);
		decodedStrings6[4] = decryptDes2(encodedParts5[8], encodedParts5[9]);
		decodedStrings6[5] = decryptAes(encodedParts5[10], encodedParts5[11]);
		decodedStrings6[6] = xorDecode(encodedParts5[12], encodedParts5[13]);
		encodedParts5 = null;
	}
	private static String decryptDes2(String encryptedText, String keyString) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(md.digest(keyString.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] raw = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	private static String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;

		for (char c : encoded.toCharArray()) {
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}

		return result.toString();
	}


	private static String decryptAes(String encryptedText, String keyString) {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			SecretKeySpec keySpec = new SecretKeySpec(sha.digest(keyString.getBytes(StandardCharsets.UTF_8)), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] raw = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
