// Stand-in for Minecraft 1.20.6: a compound tag kept as a map; written and read as JSON text for saves and packets.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class CompoundTag implements Tag {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public Tag put(String key, Tag tag) {
		values.put(key, tag);
		return tag;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, (double) value);
	}

	public void putInt(String key, int value) {
		// Ints and floats are stored as doubles, so a value put with putInt equals one put with
		// putDouble, unlike the game, which keeps an IntTag and a DoubleTag apart.
		values.put(key, (double) value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		Object v = values.get(key);
		return v instanceof Number n ? n.doubleValue() : v instanceof Boolean b && b ? 1 : 0;
	}

	public float getFloat(String key) {
		return (float) getDouble(key);
	}

	public int getInt(String key) {
		// This truncates, so -1.5 gives -1, where the game's DoubleTag floors it to -2.
		return (int) getDouble(key);
	}

	public boolean getBoolean(String key) {
		return getDouble(key) != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public CompoundTag copy() {
		return fromJson(toJson());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.toJson().equals(toJson());
	}

	@Override
	public int hashCode() {
		return toJson().hashCode();
	}

	@Override
	public String toString() {
		// Prints JSON, not the SNBT text the game prints.
		return toJson().toString();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		values.forEach((k, v) -> {
			if (v instanceof CompoundTag c)
				json.add(k, c.toJson());
			else if (v instanceof Boolean b)
				json.add(k, new JsonPrimitive(b));
			else if (v instanceof Number n)
				json.add(k, new JsonPrimitive(n));
			else
				json.add(k, new JsonPrimitive(String.valueOf(v)));
		});
		return json;
	}

	public static CompoundTag fromJson(JsonObject json) {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<String, JsonElement> e : json.entrySet()) {
			JsonElement v = e.getValue();
			if (v.isJsonObject())
				tag.put(e.getKey(), fromJson(v.getAsJsonObject()));
			else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean())
				tag.putBoolean(e.getKey(), v.getAsBoolean());
			else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber())
				tag.putDouble(e.getKey(), v.getAsDouble());
			else if (v.isJsonPrimitive())
				tag.putString(e.getKey(), v.getAsString());
		}
		return tag;
	}

	/** Plain text form used for saves and packets. */
	public String toText() {
		return GSON.toJson(toJson());
	}

	public static CompoundTag parse(String text) {
		return fromJson(JsonParser.parseString(text).getAsJsonObject());
	}
}
