/*
 * Draws an app entry with a Composer. AppBackdrop puts a full-width rounded card around a content
 * lambda built from the entry. AppHeader lays out the icon, or an initial-letter placeholder,
 * beside the category, name and a status line. AppInstallActions lays out the buttons that match
 * the install state. Each function opens a restart group, folds its changed flags and fresh change
 * checks into a dirty mask, and calls skipToGroupEnd instead of its body when shouldExecute
 * declines. On exit it stores a restart block with the same arguments, and click callbacks are
 * cached with rememberedValue and rebuilt only when a captured argument changed.
 */
package unnamed;

import android.graphics.Bitmap;

import fr.jaldevik.nastore.model.AppInstallState;
import fr.jaldevik.nastore.model.CatalogApp;
import fr.jaldevik.nastore.model.CatalogRelease;
import fr.jaldevik.nastore.model.StoreModelsKt;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CatalogAppComposables {
    /**
     * Row of action buttons chosen by install state. changed packs a 3-bit slot per parameter,
     * starting at bit 1 in parameter order. Bit 0 forces the body to run.
     */
    public static final void AppInstallActions(final CatalogApp app, final AppInstallState state, final CatalogRelease release, final boolean disabledUnknownSources, final Function2 onInstall, final Function1 onOpen, final Function1 onStoreClick, Composer c, final int changed) {
        c.startGroup(-1302273475);
        int changedMask;
        // Each slot is read the same way. When its low two bits are 0 the caller left it
        // unresolved, so the composer is asked: changedInstance if the slot's top bit is set,
        // changed otherwise. The answer is recorded as 4 for changed or 2 for unchanged, shifted
        // into place. Example: for state at bits 4–6, a change gives 32 and no change gives 16.
        if ((changed & 6) == 0) {
            changedMask = (((changed & 8) == 0 ? c.changed(app) : c.changedInstance(app)) ? 4 : 2) | changed;
        } else {
            changedMask = changed;
        }
        if ((changed & 0x30) == 0) {
            changedMask |= ((changed & 0x40) == 0 ? c.changed(state) : c.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedMask |= ((changed & 0x200) == 0 ? c.changed(release) : c.changedInstance(release)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The boolean is checked with changed alone, and the three callback slots with
            // changedInstance alone.
            changedMask |= c.changed(disabledUnknownSources) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedMask |= c.changedInstance(onInstall) ? 16384 : 8192;
        }
        // onOpen occupies bits 16–18: 131072 when changed, 65536 when unchanged.
        int dirty = (0x30000 & changed) == 0 ? changedMask | (c.changedInstance(onOpen) ? 131072 : 65536) : changedMask;
        if ((0x180000 & changed) == 0) {
            dirty |= c.changedInstance(onStoreClick) ? 1048576 : 524288;
        }
        // dirty & 0x92493 keeps bit 0 and the unchanged bit of all seven slots, and 599186 is that
        // mask without bit 0. So the second argument is false only when bit 0 is clear and every
        // slot has its unchanged bit set.
        if (c.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Builds the row's measure policy from an 8-unit spaced arrangement and vertical
            // centering; it is written to the node below.
            Painter rowPolicy = Glyphs.rememberGlyph(new SpacedArrangement(8.0F, new LayoutLambda((byte) 5)), LocalKeys.CENTER_VERTICALLY, c, 54);
            int keyHash = Long.hashCode(c.compositeKeyHash);
            ValueHolder activeValue = c.currentScope();
            Combinable modifier = ComposeModifiers.composeModifier(c, ModifierIdentity.IDENTITY);
            // The row node is created while inserting and reused on later passes. Its measure
            // policy, locals, key hash and modifier are then written through the node setters.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode();
            } else {
                c.useNode();
            }
            Composer.set(LocalKeys.SET_MEASURE_POLICY, c, rowPolicy);
            Composer.set(LocalKeys.SET_LOCALS, c, activeValue);
            Integer value = keyHash;
            Composer.set(LocalKeys.SET_KEY_HASH, c, value);
            Composer.endNode(c);
            Composer.set(LocalKeys.SET_MODIFIER, c, modifier);
            // One state branch runs, each inside its own replaceable group with a distinct key, so
            // the composer keeps their slots apart when the state switches.
            boolean updateAvailable = state instanceof AppInstallState.UpdateAvailable;
            Marker empty = Markers.EMPTY;
            if (updateAvailable) {
                c.startReplaceableGroup(130651956);
                // The cached callback is rebuilt in three cases. First, onInstall's slot reads
                // changed (16384). Second, app's slot reads changed (4), or has its top bit set
                // and changedInstance reports a change. Third, the same holds for state. Otherwise
                // the callback from the previous pass is reused.
                int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !c.changedInstance(app)) ? 0 : 1)
                        | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !c.changedInstance(state)) ? 0 : 1);
                Object remembered = c.rememberedValue();
                // The EMPTY marker means no callback has been stored for this slot yet.
                if (invalid != 0 || remembered == empty) {
                    // Captures onInstall, app and the update state; the first-install branch below
                    // builds the same class around the release instead.
                    remembered = new InstallAction(onInstall, app, state, (byte) 10);
                    c.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // The update button is disabled while disabledUnknownSources is set, and so is the
                // first-install button below.
                boolean enabled = !disabledUnknownSources;
                ButtonColorSet colors = ButtonStyle.colors(-70799379073597440L, c);
                // Labels are built once on first use and kept in static fields of ComposableCache,
                // shared by every call.
                ComposableBlock label = ComposableCache.updateLabel;
                if (label == null) {
                    LabelContent content = new LabelContent((byte) 9);
                    label = ComposableCache.updateLabel = new ComposableBlock(1367529969, false, content);
                }
                Buttons.primaryButton(onClick, null, enabled, null, colors, null, null, null, label, c, 805306368, 490);
                c.endGroup(false);
            } else if (state instanceof AppInstallState.UpToDate) {
                c.startReplaceableGroup(130965459);
                // Only onOpen and app are captured here, so only their slots can invalidate the
                // cached open callback.
                int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !c.changedInstance(app)) ? 0 : 1);
                Object remembered = c.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new OpenAppAction(onOpen, app, (byte) 0);
                    c.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposableBlock label = ComposableCache.openLabel;
                if (label == null) {
                    LabelContent content = new LabelContent((byte) 11);
                    label = ComposableCache.openLabel = new ComposableBlock(-412639962, false, content);
                }
                Buttons.secondaryButton(onClick, null, false, null, null, null, null, label, c, 805306368, 510);
                c.endGroup(false);
            } else if (Intrinsics.areEqual(state, AppInstallState.NotInstalled.INSTANCE)) {
                c.startReplaceableGroup(131128984);
                // With no release there is nothing to install, so the other branch draws no button
                // but still opens and closes its own group.
                if (release != null) {
                    c.startReplaceableGroup(131166029);
                    // Rebuilt when onInstall, app or release changed. state is not captured
                    // because this branch is reached only for NotInstalled.
                    int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0)
                            | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !c.changedInstance(app)) ? 0 : 1)
                            | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !c.changedInstance(release)) ? 0 : 1);
                    Object remembered = c.rememberedValue();
                    if (invalid != 0 || remembered == empty) {
                        remembered = new InstallAction(onInstall, app, release, (byte) 11);
                        c.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    boolean enabled = !disabledUnknownSources;
                    ComposableBlock label = ComposableCache.installLabel;
                    if (label == null) {
                        LabelContent content = new LabelContent((byte) 8);
                        label = ComposableCache.installLabel = new ComposableBlock(879461038, false, content);
                    }
                    Buttons.primaryButton(onClick, null, enabled, null, null, null, null, null, label, c, 805306368, 506);
                    c.endGroup(false);
                } else {
                    c.startReplaceableGroup(131285193);
                    c.endGroup(false);
                }
                c.endGroup(false);
            } else {
                // A state outside the four handled kinds opens and closes an empty group before
                // being passed to noBranchMatched.
                if (!Intrinsics.areEqual(state, AppInstallState.ExternalOnly.INSTANCE)) {
                    c.startReplaceableGroup(-1242712699);
                    c.endGroup(false);
                    WhenErrors.noBranchMatched(state);
                    throw null;
                }
                c.startReplaceableGroup(131352618);
                // Prefer the release's OTA link, then the other stores in order.
                String otaUrl;
                // A release whose OTA link is null falls back the same way as a missing release.
                if (release == null || (otaUrl = release.getOtaUrl()) == null) {
                    otaUrl = app.getTestflightUrl();
                    if (otaUrl.length() == 0) {
                        otaUrl = app.getAppStoreUrl();
                    }
                    if (otaUrl.length() == 0) {
                        otaUrl = app.getPlayStoreUrl();
                    }
                }
                // Example: with no release and empty TestFlight and App Store links, the Play
                // Store link is chosen; if that is also empty, this branch draws nothing.
                if (otaUrl.length() > 0) {
                    c.startReplaceableGroup(131511710);
                    // otaUrl is recomputed on every pass, so it is compared with changed directly
                    // instead of through a slot. A changed onStoreClick slot (1048576) also forces
                    // a new callback.
                    boolean invalid = (dirty & 0x380000) == 1048576 | c.changed(otaUrl);
                    Object remembered = c.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new OpenOtaAction(onStoreClick, otaUrl, (byte) 29);
                        c.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposableBlock label = ComposableCache.externalLabel;
                    if (label == null) {
                        LabelContent content = new LabelContent((byte) 10);
                        label = ComposableCache.externalLabel = new ComposableBlock(-1126029841, false, content);
                    }
                    Buttons.primaryButton(onClick, null, false, null, null, null, null, null, label, c, 805306368, 510);
                    c.endGroup(false);
                } else {
                    c.startReplaceableGroup(131614537);
                    c.endGroup(false);
                }
                c.endGroup(false);
            }
            // In the ExternalOnly state the primary button may already open the Play Store link
            // through the fallback above, so this extra button is left out for that state.
            if (app.getPlayStoreUrl().length() > 0 && !(state instanceof AppInstallState.ExternalOnly)) {
                c.startReplaceableGroup(131726881);
                int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !c.changedInstance(app)) ? 0 : 1);
                Object remembered = c.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new OpenAppAction(onStoreClick, app, (byte) 1);
                    c.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposableBlock label = ComposableCache.playStoreLabel;
                if (label == null) {
                    LabelContent content = new LabelContent((byte) 12);
                    label = ComposableCache.playStoreLabel = new ComposableBlock(947729900, false, content);
                }
                Buttons.secondaryButton(onClick, null, false, null, null, null, null, label, c, 805306368, 510);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(131826825);
                c.endGroup(false);
            }
            c.endGroup(true);
        } else {
            // With nothing to redraw, the previous output of this group is kept.
            c.skipToGroupEnd();
        }
        // The restart block stores every argument together with the caller's changed value rather
        // than dirty.
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new AppInstallActionsBlock(app, state, release, disabledUnknownSources, onInstall, onOpen, onStoreClick, changed);
        }
    }

    /**
     * Uses four 3-bit slots in the same layout as AppInstallActions: app, icon, state, release.
     */
    public static final void AppHeader(final CatalogApp app, final AppIcon icon, final AppInstallState state, final CatalogRelease release, Composer c, final int changed) {
        PlaneAlignment center = LocalKeys.CENTER;
        c.startGroup(-226456941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? c.changed(app) : c.changedInstance(app)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? c.changed(icon) : c.changedInstance(icon)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? c.changed(state) : c.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? c.changed(release) : c.changedInstance(release)) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bits of the four slots, and 1170 is the same mask
        // without bit 0.
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment centerVertically = LocalKeys.CENTER_VERTICALLY;
            // Row policy built from the shared IconDefaults arrangement and vertical centering.
            // The setters fetched below are reused later for the placeholder box and the text
            // column.
            Painter painter = Glyphs.rememberGlyph(IconDefaults.ROW_ARRANGEMENT, centerVertically, c, 48);
            int keyHash = Long.hashCode(c.compositeKeyHash);
            ValueHolder activeValue = c.currentScope();
            ModifierIdentity identity = ModifierIdentity.IDENTITY;
            Combinable modifier = ComposeModifiers.composeModifier(c, identity);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode();
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = LocalKeys.SET_MEASURE_POLICY;
            Composer.set(setMeasurePolicy, c, painter);
            NodeSetter setLocals = LocalKeys.SET_LOCALS;
            Composer.set(setLocals, c, activeValue);
            Integer value = keyHash;
            NodeSetter setKeyHash = LocalKeys.SET_KEY_HASH;
            Composer.set(setKeyHash, c, value);
            Composer.endNode(c);
            NodeSetter setModifier = LocalKeys.SET_MODIFIER;
            Composer.set(setModifier, c, modifier);
            // A missing icon is replaced by a box on the surface background showing the name's
            // first letter. It has the same 52-unit size and 14-unit corner radius, so both
            // branches take the same space.
            if (icon != null) {
                c.startReplaceableGroup(1861115003);
                // Description passed to Icons.show; a name "Notes" gives "Icône Notes".
                String description = "Ic\u00f4ne " + app.getName();
                Combinable clip = DropdownKt.clip(SpaceModifiers.size(identity, 52.0F), ViewKt.roundedCorner(14.0F));
                // Shifting by 3 moves icon's slot into bits 1–3; for example a changed slot of
                // 32 becomes 4.
                int iconFlags = dirty >> 3 & 0xe | 0x6000;
                // The painter is rebuilt when icon's slot reads changed (4). It is also rebuilt
                // when the slot is unresolved and c.changed(icon) reports a change.
                int n = (iconFlags & 0xe ^ 6) > 4 && c.changed(icon) || (iconFlags & 6) == 4 ? 1 : 0;
                Object remembered = c.rememberedValue();
                if (n != 0 || remembered == Markers.EMPTY) {
                    Bitmap bitmap = icon.bitmap;
                    // Example: a 96×64 bitmap gives (96L << 32) | 64. Masking the height with
                    // 0xffffffffL stops sign extension from spilling into the width half.
                    int width = bitmap.getWidth();
                    // Width in the high half, height in the low half.
                    long size = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    BitmapPainter iconPainter = new BitmapPainter(icon, size);
                    remembered = iconPainter;
                    iconPainter.filtered = true;
                    c.updateRememberedValue(remembered);
                }
                Icons.show((BitmapPainter) remembered, description, clip, ContentScale.DEFAULT, c, 24584);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1861376674);
                Combinable clip = DropdownKt.clip(SpaceModifiers.size(identity, 52.0F), ViewKt.roundedCorner(14.0F));
                Combinable background = Paddings.background(clip, -41083166072504320L, ViewKt.SURFACE);
                ResourceRef boxPolicy = BoxPolicies.create(center, false);
                int boxKeyHash = Long.hashCode(c.compositeKeyHash);
                ValueHolder boxValue = c.currentScope();
                Combinable boxModifier = ComposeModifiers.composeModifier(c, background);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode();
                } else {
                    c.useNode();
                }
                Composer.set(setMeasurePolicy, c, boxPolicy);
                Composer.set(setLocals, c, boxValue);
                ComposeUtils.applyKeyHash(boxKeyHash, c, setKeyHash, c);
                Composer.set(setModifier, c, boxModifier);
                // The placeholder letter is the name's first character, upper-cased with
                // Locale.ROOT so the result does not depend on the device locale. For example
                // "notes" gives "N", and an empty name falls back to "N".
                String name = app.getName();
                Character firstChar;
                if (name.length() == 0) {
                    firstChar = null;
                } else {
                    firstChar = name.charAt(0);
                }
                String initial;
                if (firstChar != null) {
                    String letter = String.valueOf(firstChar.charValue());
                    initial = letter.toUpperCase(Locale.ROOT);
                } else {
                    initial = "N";
                }
                TextStyle headline = ((TypographyHolder) c.consume(LocalTypography.CURRENT)).typography.headline;
                TextDefaults.text(initial, null, -4294967296L, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, headline, c, 1573248, 0, 131002);
                c.endGroup(true);
                c.endGroup(false);
            }
            // Spacer between the icon and the text column.
            Spacers.spacer(c, SpaceModifiers.spacing());
            // Weight 1 lets the text column take the row width left over after the icon and
            // spacer.
            WeightElement weight = new WeightElement(1.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(IconDefaults.COLUMN_ARRANGEMENT, c, 0);
            int columnKeyHash = Long.hashCode(c.compositeKeyHash);
            ValueHolder columnValue = c.currentScope();
            Combinable columnModifier = ComposeModifiers.composeModifier(c, weight);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode();
            } else {
                c.useNode();
            }
            Composer.set(setMeasurePolicy, c, columnPolicy);
            Composer.set(setLocals, c, columnValue);
            ComposeUtils.applyKeyHash(columnKeyHash, c, setKeyHash, c);
            Composer.set(setModifier, c, columnModifier);
            // The category is shown upper-cased, in the theme's accent colour, above the name.
            String category = app.getCategory().toUpperCase(Locale.ROOT);
            CompositionKey themeKey = LocalTypography.CURRENT;
            TextStyle labelStyle = ((TypographyHolder) c.consume(themeKey)).typography.label;
            long accent = ((TypographyHolder) c.consume(themeKey)).colors.accent;
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextDefaults.text(category, null, accent, 0L, semiBold, 0L, 0L, 0, false, 0, 0, labelStyle, c, 1572864, 0, 131002);
            TextDefaults.text(app.getName(), null, 0L, 0L, semiBold, 0L, 0L, 2, false, 1, 0, ((TypographyHolder) c.consume(themeKey)).typography.title, c, 1572864, 24960,
                    110526);
            // Status line by state, for versions 1.2 and 1.3. An update shows "v1.2 → v1.3 (" plus
            // the formatted size and ")". A current install shows "Installée · v1.3 (à jour)".
            // NotInstalled shows "Disponible · v1.3 (…)" or just "Disponible" without a release.
            // ExternalOnly shows "v1.3" or "Disponible sur le store officiel".
            String status;
            if (state instanceof AppInstallState.UpdateAvailable) {
                AppInstallState.UpdateAvailable available = (AppInstallState.UpdateAvailable) state;
                String installedVersion = available.getInstalled().getVersionName();
                String availableVersion = available.getAvailable().getVersionName();
                String size = StoreModelsKt.formatFileSize(available.getAvailable().getSizeBytes());
                status = ComposeUtils.finishBuilder(ComposeUtils.startBuilder("v", installedVersion, " \u2192 v", availableVersion, " ("), size, ")");
            } else if (state instanceof AppInstallState.UpToDate) {
                status = ComposeUtils.concat("Install\u00e9e \u00b7 v",
                        ((AppInstallState.UpToDate) state).getInstalled().getVersionName(), " (\u00e0 jour)");
            } else if (Intrinsics.areEqual(state, AppInstallState.NotInstalled.INSTANCE)) {
                status = release != null
                        ? TextConcat.concat("Disponible \u00b7 v", release.getVersionName(), " (",
                        StoreModelsKt.formatFileSize(release.getSizeBytes()), ")") : "Disponible";
            } else {
                if (!Intrinsics.areEqual(state, AppInstallState.ExternalOnly.INSTANCE)) {
                    WhenErrors.noBranchMatched(state);
                    throw null;
                }
                status = release != null ? "v" + release.getVersionName() : "Disponible sur le store officiel";
            }
            TextStyle bodyStyle = ((TypographyHolder) c.consume(themeKey)).typography.body;
            // The status uses the body style in the muted text colour.
            TextDefaults.text(status, null, ((TypographyHolder) c.consume(themeKey)).colors.mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, c, 0, 0, 131066);
            c.endGroup(true);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // Stores all four arguments and the original changed value for a restart.
            scope.block = new AppHeaderBlock(app, icon, state, release, changed, (byte) 1);
        }
    }

    /**
     * Slot 3 holds a change check on a constant string rather than a parameter, so the three
     * callbacks occupy slots 4 to 6.
     */
    public static final void AppBackdrop(final AppEntryUi entry, final AppIcon icon, final Function2 onInstall, final Function1 onOpen, final Function1 onStoreClick, Composer c, final int changed) {
        c.startGroup(1729648167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? c.changed(entry) : c.changedInstance(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? c.changed(icon) : c.changedInstance(icon)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changed("android") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changedInstance(onInstall) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedInstance(onOpen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= c.changedInstance(onStoreClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the unchanged bits of all six slots, and 74898 is that mask
        // without bit 0.
        if (c.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            CatalogApp app = entry.app;
            // Only the app's latest Android release is handed to the card content; state and
            // progress travel inside entry.
            CatalogRelease latestAndroid = app.getLatestAndroid();
            // Full-width card with 16-unit corners, the theme's card background and elevation 2,
            // wrapping the content lambda.
            ComposeModifiers.card(SpaceModifiers.FILL_WIDTH, ViewKt.roundedCorner(16.0F),
                    Paddings.cardColors(((TypographyHolder) c.consume(LocalTypography.CURRENT)).colors.cardBackground, c), new CardElevation(2.0F),
                    ComposableLambdaKt.composableLambda(1336181785, new AppBackdropContent(app, icon, entry, latestAndroid, onInstall, onOpen, onStoreClick), c), c, 196614, 16);
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new AppBackdropBlock(entry, icon, onInstall, onOpen, onStoreClick, changed);
        }
    }

}
