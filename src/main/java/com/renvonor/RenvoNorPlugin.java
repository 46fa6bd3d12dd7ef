package com.renvonor;

import com.google.common.collect.ImmutableSet;
import com.google.inject.Provides;
import com.renvonor.trial.MenuHelper;
import com.renvonor.trial.WidgetIds;
import com.renvonor.trial.ExpiryGuard;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.DecorativeObject;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.Skill;
import net.runelite.api.Tile;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ClientTick;
import net.runelite.api.events.DecorativeObjectDespawned;
import net.runelite.api.events.DecorativeObjectSpawned;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GraphicChanged;
import net.runelite.api.events.GroundObjectDespawned;
import net.runelite.api.events.GroundObjectSpawned;
import net.runelite.api.events.ItemDespawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.events.WallObjectDespawned;
import net.runelite.api.events.WallObjectSpawned;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.game.ItemManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.util.GameEventManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor(
		name = "One Click Agility",
		description = "Reclined gaming",
		tags = {"sundar", "pajeet", "agility", "one click", "skilling"},
		enabledByDefault = false
)
@Singleton
public class RenvoNorPlugin extends Plugin {

    @Inject
    GameEventManager gameEventManager;
    private static final WorldPoint ALT_POINT_ONE;
    @Inject
    private PluginConfig config;
    private static final Set<Integer> SUMMER_PIE_IDS;
    private TileObjectTracker tracker;
    @Inject
    private ConfigManager configManager;
    private static final WorldPoint SEERS_COURSE_END;
    private boolean graphicTriggered;
    private static final WorldPoint ALT_POINT_TWO;
    private static final Logger LOG;
    private static final Set<Integer> STAMINA_POTION_IDS;
    private final ArrayList<Tile> spawnedTiles = new ArrayList<>();
    @Inject
    private Client client;
    private static final Set<Integer> GAME_OBJECT_IDS;
    private GameObject trackedObject;
    @Inject
    ItemManager itemManager;
    private static final int MARK_OF_GRACE_ID = 11849;

    public RenvoNorPlugin() {
        // Refuses to load after the expiry date.
        try {
            Date expirationDate = new Date(1690585200670L);
            Date currentDate = new Date();
            if (currentDate.after(expirationDate)) {
                throw new Throwable(ExpiryGuard.reverseXor(strings[20]));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final boolean ASSERTIONS_ENABLED;

    private static final int FLAG_VALUE = 113;
    private MenuHelper menuHelper;
    private DecorativeObject decorativeObject;
    private final ArrayList<GameObject> gameObjects = new ArrayList<>();
    private static final Set<Integer> AGILITY_POTION_IDS;
    private static String[] strings;
    private static String[] stringSeeds;

    static {
        loadSeeds();
        initStrings();
        ASSERTIONS_ENABLED = !RenvoNorPlugin.class.desiredAssertionStatus();
        LOG = LoggerFactory.getLogger(RenvoNorPlugin.class);
        GAME_OBJECT_IDS = ImmutableSet.of(36241, 36242, 36243, 36244, 36245, 36246);
        SUMMER_PIE_IDS = ImmutableSet.of(7218, 7220);
        STAMINA_POTION_IDS = ImmutableSet.of(12631, 12629, 12627, 12625, 12635, 12633);
        AGILITY_POTION_IDS = ImmutableSet.of(3038, 3036, 3034, 3032, 11463, 11461);
        SEERS_COURSE_END = new WorldPoint(2704, 3464, 0);
        ALT_POINT_ONE = new WorldPoint(3043, 4697, 3);
        ALT_POINT_TWO = new WorldPoint(3042, 4697, 3);
    }

    @Subscribe
    public void onItemSpawned(ItemSpawned event) {
        if (event.getItem().getId() == MARK_OF_GRACE_ID) {
            spawnedTiles.add(event.getTile());
        }
    }

    @Subscribe
    public void onWallObjectDespawned(WallObjectDespawned event) {
        this.untrackIfListed(event.getWallObject());
    }

    private boolean shouldBoostAgility() {
        if (!config.useAgilityBoosts() || !(client.getBoostedSkillLevel(Skill.AGILITY) - client.getRealSkillLevel(Skill.AGILITY) < config.getBoostLevel()) || !((findBoostItem()) != null)) {
            return false;
        }
        return true;
    }

    private void trackIfListed(TileObject object) {
        if (tracker.trackedIds.contains(object.getId())) {
            tracker.notifyTileObject(object);
        }
    }

    private MenuEntry buildCourseEntry() {
        return this.createEntry(ExpiryGuard.reverseXor(strings[0]), ExpiryGuard.reverseXor(strings[1]), this.decorativeObject.getId(), MenuAction.GAME_OBJECT_FIRST_OPTION.getId(), this.decorativeObject.getLocalLocation().getSceneX(), this.decorativeObject.getLocalLocation().getSceneY(), true);
    }

    private MenuEntry buildGameObjectEntry(GameObject object) {
        return this.createEntry(ExpiryGuard.reverseXor(strings[2]), ExpiryGuard.reverseXor(strings[3]), object.getId(), MenuAction.GAME_OBJECT_FIRST_OPTION.getId(), object.getLocalLocation().getSceneX(), object.getLocalLocation().getSceneY(), true);
    }

    private boolean isPlayerIdle() {
        if (!config.isWaitEnabled() || this.graphicTriggered) {
            return false;
        }
        return !(!Objects.equals(LocalPoint.fromWorld(client, client.getLocalPlayer().getWorldLocation()), client.getLocalDestinationLocation()) && client.getLocalPlayer().getPoseAnimation() == client.getLocalPlayer().getIdlePoseAnimation() && client.getLocalPlayer().getAnimation() == -1);
    }

    private boolean hasQualifyingGroundItem(Tile t) {
        List<TileItem> groundItems = t.getGroundItems();
        if (groundItems == null) {
            return false;
        }

        for (TileItem tileItem : groundItems) {
            if (tileItem == null) {
                continue;
            }

            if (tileItem.getId() == MARK_OF_GRACE_ID) {
                return true;
            }
        }

        return false;
    }

    private void untrackIfListed(TileObject object) {
        if (tracker.trackedIds.contains(object.getId())) {
            tracker.clearTileObject(object);
        }
    }

    private boolean isTrackedModelTall() {
        return this.config.getCourseType() == CourseType.TYPE_4 && (!client.getLocalPlayer().getWorldLocation().equals(ALT_POINT_ONE) || client.getLocalPlayer().getWorldLocation().equals(ALT_POINT_TWO)) && this.trackedObject != null && this.trackedObject.getRenderable().getModelHeight() == 309;
    }

    @Subscribe
    private void onGraphicChanged(GraphicChanged event) {
        if (event.getActor().equals(this.client.getLocalPlayer()) && this.client.getLocalPlayer().getGraphic() == FLAG_VALUE) {
            this.graphicTriggered = true;
        }

    }

    @Subscribe
    public void onWallObjectSpawned(WallObjectSpawned event) {
        this.trackIfListed(event.getWallObject());
    }

    @Subscribe
    public void onGroundObjectSpawned(GroundObjectSpawned event) {
        this.trackIfListed(event.getGroundObject());
    }

    private MenuEntry buildGroundItemEntry(Tile t) {
        return this.createEntry(ExpiryGuard.reverseXor(strings[4]), ExpiryGuard.reverseXor(strings[5]), MARK_OF_GRACE_ID, MenuAction.GROUND_ITEM_THIRD_OPTION.getId(), t.getSceneLocation().getX(), t.getSceneLocation().getY(), true);
    }

    @Subscribe
    public void onMenuOptionClicked(MenuOptionClicked event) throws ClassNotFoundException, NoSuchMethodException, NoSuchFieldException, IllegalAccessException, InvocationTargetException {
        if (event.getMenuOption().equals(ExpiryGuard.reverseXor(strings[6]))) {
            this.handleMenuClick(event);
        } else {
            if (event.getMenuOption().equals(ExpiryGuard.reverseXor(strings[7]))) {
                event.consume();
            }

        }
    }

    public void executeMenuEntry(MenuOptionClicked consumable, MenuEntry e, int itemId) {
        consumable.consume();
        if (e.getType().getId() == MenuAction.WALK.getId()) {
            LocalPoint actualLoc = LocalPoint.fromWorld(this.client, new WorldPoint(e.getParam0(), e.getParam1(), this.client.getPlane()));
            if (!ASSERTIONS_ENABLED && actualLoc == null) {
                throw new AssertionError();
            }

            this.menuHelper.setDestination(actualLoc.getSceneX(), actualLoc.getSceneY());
        } else {
            try {
                System.out.println(ExpiryGuard.reverseXor(strings[8]) + e.getOption() + ExpiryGuard.reverseXor(strings[9]) + e.getTarget() + ExpiryGuard.reverseXor(strings[10]) + e.getIdentifier() + ExpiryGuard.reverseXor(strings[11]) + e.getType().getId() + ExpiryGuard.reverseXor(strings[12]) + e.getType() + ExpiryGuard.reverseXor(strings[13]) + e.getParam0() + ExpiryGuard.reverseXor(strings[14]) + e.getParam1() + ExpiryGuard.reverseXor(strings[15]) + e.isItemOp() + ExpiryGuard.reverseXor(strings[16]) + e.getItemOp() + ExpiryGuard.reverseXor(strings[17]) + e.getItemId());
                this.menuHelper.invokeMenu(e.getParam0(), e.getParam1(), e.getType().getId(), e.getIdentifier(), itemId, e.getOption(), e.getTarget());
            } catch (Exception ex) {
                consumable.consume();
                ex.printStackTrace();
            }

        }
    }

    private MenuEntry buildTeleportEntry() {
        return this.createEntry(ExpiryGuard.reverseXor(strings[18]), ExpiryGuard.reverseXor(strings[19]), 2, MenuAction.CC_OP.getId(), -(1 + 0), WidgetIds.CAMELOT_TELEPORT.getPackedId(), true);
    }

    private void handleMenuClick(MenuOptionClicked event) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        if (this.shouldDrinkStamina()) {
            this.executeMenuEntry(event, this.buildWidgetEntry(this.findFirstWidget(STAMINA_POTION_IDS), 2), this.findFirstWidget(STAMINA_POTION_IDS).getItemId());
        } else if (this.shouldBoostAgility()) {
            this.executeMenuEntry(event, this.buildWidgetEntry(this.findBoostItem(), 2), this.findBoostItem().getItemId());
        } else if (this.isAtSeersCourseEnd()) {
            this.executeMenuEntry(event, this.buildTeleportEntry(), -(1 + 0));
        } else if (this.isTrackedModelTall()) {
            this.executeMenuEntry(event, this.buildCourseEntry(), -(1 + 0));
        } else {
            TileObjectBounds bounds = this.tracker.findTarget(client.getLocalPlayer());
            Tile targetTile;
            if (bounds == null) {
                return;
            }

            if (this.config.useTrackedTiles() && !this.spawnedTiles.isEmpty()) {
                targetTile = null;

                for (Tile tile : this.spawnedTiles) {
                    if (bounds.contains(tile.getWorldLocation())) {
                        Tile localTile = client.getScene().getTiles()[tile.getPlane()][tile.getSceneLocation().getX()][tile.getSceneLocation().getY()];
                        if (localTile != null && this.hasQualifyingGroundItem(localTile)) {
                            this.executeMenuEntry(event, this.buildGroundItemEntry(tile), -(1 + 0));
                            return;
                        }

                        targetTile = tile;
                    }
                }

                if (targetTile != null) {
                    this.spawnedTiles.remove(targetTile);
                }
            }

            if (!this.gameObjects.isEmpty()) {
                for (GameObject gameObject : this.gameObjects) {
                    if (bounds.contains(gameObject.getWorldLocation()) && gameObject.getClickbox() != null) {
                        this.executeMenuEntry(event, this.buildGameObjectEntry(gameObject), -(1 + 0));
                        return;
                    }
                }
            }

            if (this.isPlayerIdle()) {
                event.consume();
            } else {
                this.executeMenuEntry(event, bounds.buildMenuEntry(client), -(1 + 0));
                if (this.graphicTriggered) {
                    this.graphicTriggered = false;
                }

            }
        }
    }

    @Subscribe
    public void onItemDespawned(ItemDespawned event) {
        if (event.getItem().getId() == MARK_OF_GRACE_ID) {
            this.spawnedTiles.remove(event.getTile());
        }

    }

    protected void shutDown() {
    }

    private Widget findBoostItem() {
        HashSet<Integer> ids = new HashSet<>();
        ids.addAll(SUMMER_PIE_IDS);
        if (this.config.getBoostLevel() <= 2 + 1) {
            ids.addAll(AGILITY_POTION_IDS);
        }

        return this.findFirstWidget(ids);
    }

    public Widget findFirstWidget(Collection<Integer> ids) {
        List<Widget> matchingWidgets = this.findWidgets(ids);
        return matchingWidgets.size() > 0 ? matchingWidgets.get(0) : null;
    }

    public MenuEntry createEntry(String option, String target, int identifier, int type, int param0, int param1, boolean forceLeftClick) {
        return this.client.createMenuEntry(0).setOption(option).setTarget(target).setIdentifier(identifier).setType(MenuAction.of(type)).setParam0(param0).setParam1(param1).setForceLeftClick(forceLeftClick);
    }

    @Subscribe
    public void onConfigChanged(ConfigChanged event) {
        if (event.getGroup().equals(ExpiryGuard.reverseXor(strings[21]))) {
            this.tracker = AgilityCourses.forType(this.config.getCourseType());
            gameEventManager.simulateGameEvents(this);
        }

    }

    @Subscribe
    public void onGroundObjectDespawned(GroundObjectDespawned event) {
        this.untrackIfListed(event.getGroundObject());
    }

    @Subscribe
    public void onDecorativeObjectSpawned(DecorativeObjectSpawned event) {
        if (event.getDecorativeObject().getId() == 10851 && (this.decorativeObject == null || this.decorativeObject.getY() > event.getDecorativeObject().getY())) {
            this.decorativeObject = event.getDecorativeObject();
        } else {
            this.trackIfListed(event.getDecorativeObject());
        }

    }

    private boolean isAtSeersCourseEnd() {
        return this.config.useSeersTeleport() && this.config.getCourseType() == CourseType.TYPE_12 && this.client.getVarbitValue(4070) == 0 && this.client.getLocalPlayer().getWorldLocation().equals(SEERS_COURSE_END) && this.client.getLocalPlayer().getAnimation() != 714;
    }

    protected void startUp() {
        this.tracker = AgilityCourses.forType(this.config.getCourseType());
        this.menuHelper = new MenuHelper(this.client);
    }

    public ArrayList<Widget> findWidgets(Collection<Integer> ids) {
        client.runScript(6009, 9764864, 28, 1, -1);
        Widget inventory = this.client.getWidget(WidgetIds.INVENTORY.getPackedId());
        ArrayList<Widget> widgets = new ArrayList<>();
        if (inventory == null || inventory.getDynamicChildren() == null) {
            return widgets;
        }

        for (Widget w : inventory.getDynamicChildren()) {
            if (ids.contains(w.getItemId())) {
                widgets.add(w);
            }
        }

        return widgets;
    }

    @Subscribe
    public void onGameObjectSpawned(GameObjectSpawned event) {
        if (event.getGameObject() == null) {
            return;
        }

        if (event.getGameObject().getId() == 10869) {
            this.trackedObject = event.getGameObject();
        }

        if (GAME_OBJECT_IDS.contains(event.getGameObject().getId())) {
            this.gameObjects.add(event.getGameObject());
        } else {
            this.trackIfListed(event.getGameObject());
        }

    }

    public MenuEntry buildWidgetEntry(Widget next, int itemAction) {
        if (next == null) {
            return null;
        } else {
            String itemName = strings[22];
            int type = itemAction < 6 ? MenuAction.CC_OP.getId() : MenuAction.CC_OP_LOW_PRIORITY.getId();
            return this.createEntry(itemName, itemName, itemAction, type, next.getIndex(), WidgetIds.INVENTORY.getPackedId(), false);
        }
    }

    @Provides
    PluginConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(PluginConfig.class);
    }

    @Subscribe
    public void onGameObjectDespawned(GameObjectDespawned event) {
        if (event.getGameObject() == null) {
            return;
        }

        if (GAME_OBJECT_IDS.contains(event.getGameObject().getId())) {
            this.gameObjects.remove(event.getGameObject());
        } else {
            if (event.getGameObject().getId() == 10869) {
                this.trackedObject = null;
            }

            this.untrackIfListed(event.getGameObject());
        }

    }

    @Subscribe(priority = 1.0F)
    private void onClientTick(ClientTick event) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (this.client.getLocalPlayer() != null && this.client.getGameState() == GameState.LOGGED_IN && !this.client.isMenuOpen() && this.client.getWidget(378, 78) == null) {
            String option;
            if (this.tracker.findTarget(client.getLocalPlayer()) == null) {
                if (!this.config.isWaitEnabled()) {
                    return;
                }

                option = ExpiryGuard.reverseXor(strings[23]);
            } else {
                option = ExpiryGuard.reverseXor(strings[24]);
            }

            MenuEntry[] original = this.client.getMenuEntries();
            MenuEntry[] newEntries = new MenuEntry[]{this.client.createMenuEntry(0).setOption(option).setTarget(strings[25]).setIdentifier(MenuAction.UNKNOWN.getId()).setType(MenuAction.UNKNOWN).setParam0(0).setParam1(0).setForceLeftClick(true)};
            if (original.length != newEntries.length) {
                this.client.setMenuEntries(newEntries);
            }

        }
    }

    @Subscribe
    public void onDecorativeObjectDespawned(DecorativeObjectDespawned event) {
        if (event.getDecorativeObject().getId() == 10851 && event.getDecorativeObject() == this.decorativeObject) {
            this.decorativeObject = null;
        } else {
            this.untrackIfListed(event.getDecorativeObject());
        }

    }

    private boolean shouldDrinkStamina() {
        return this.config.useStaminaPotions() && this.client.getVarbitValue(25) == 0 && this.client.getEnergy() < 80 && this.findFirstWidget(STAMINA_POTION_IDS) != null;
    }

    private static void initStrings() {
        strings = new String[26];
        strings[0] = decryptXor(stringSeeds[0], stringSeeds[1]);
        strings[1] = decryptXor(stringSeeds[2], stringSeeds[3]);
        strings[2] = decryptWithDigest(stringSeeds[4], stringSeeds[5]);
        strings[3] = decryptWithDigest(stringSeeds[6], stringSeeds[7]);
        strings[4] = decryptDes(stringSeeds[8], stringSeeds[9]);
        strings[5] = decryptDes(stringSeeds[10], stringSeeds[11]);
        strings[6] = decryptDes(stringSeeds[12], stringSeeds[13]);
        strings[7] = decryptWithDigest(stringSeeds[14], stringSeeds[15]);
        strings[8] = decryptDes(stringSeeds[16], stringSeeds[17]);
        strings[9] = decryptXor(stringSeeds[18], stringSeeds[19]);
        strings[10] = decryptXor(stringSeeds[20], stringSeeds[21]);
        strings[11] = decryptWithDigest(stringSeeds[22], stringSeeds[23]);
        strings[12] = decryptWithDigest(stringSeeds[24], stringSeeds[25]);
        strings[13] = decryptAes(stringSeeds[26], stringSeeds[27]);
        strings[14] = decryptWithDigest(stringSeeds[28], stringSeeds[29]);
        strings[15] = decryptWithDigest(stringSeeds[30], stringSeeds[31]);
        strings[16] = decryptDes(stringSeeds[32], stringSeeds[33]);
        strings[17] = decryptWithDigest("", "");
        strings[18] = decryptAes("", "");
        strings[19] = decryptWithDigest("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decryptWithDigest("", "");
        strings[25] = decryptAes("", "");
        stringSeeds = null;
    }

    private static void loadSeeds() {
        String originalInput = new Exception().getStackTrace()[0].getFileName();
        stringSeeds = originalInput.substring(2 - 1, originalInput.lastIndexOf("")).split("");
    }

    private static String decryptWithDigest(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(2, secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String originalInput, String key) {
        originalInput = new String(Base64.getDecoder().decode(originalInput.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char originalChar : originalInput.toCharArray()) {
            char decryptedChar = (char) (originalChar ^ keyChars[keyIndex % keyChars.length]);
            decryptedString.append(decryptedChar);
            ++keyIndex;
        }

        return String.valueOf(decryptedString);
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 4 << 1), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
