/*
 * A keyboard-driven platformer sprite whose velocity is the sum of contributions from a list of
 * velocity affectors: impulse, gravity, jump, walk, transient increments, and any added later.
 * Each update reads the control's horizontal and vertical motion and drives walking and jumping,
 * unless a hurt cooldown is running. It then handles leaving and re-finding a level, updates every
 * affector, and calls the superclass update and resolve. Collisions come back through
 * imperativeResolve, which passes them to the affectors and records the current surface vector.
 * Drawing picks a hurt, falling, jumping, walking or standing image from that state, mirrored by
 * facing.
 */
package players;

import control.KeyBoardControl;

import debug.Stat;

import enums.Direction;

import zentaVio.SolidSprite;
import zentaVio.Sprite;

import fensadex.CollisionInfo;
import fensadex.MyMath;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import level.Level;

import calriNex.Impulsor;
import calriNex.PlayerJump2;
import calriNex.SimpleVeloAffector;
import calriNex.VeloAffector;
import calriNex.WalkEffect;

import view.Camera;

import windows.AckWindow;

public class JumpyPlayer extends SolidSprite implements Player{
	private static final int PLAYER_COLLISION_RANK = 150;
	/**
	 * The walk animation index at which the animation may stop. After horizontal input ends, anim
	 * keeps advancing until it lands here, so the walk cycle finishes before the standing image is
	 * shown.
	 */
	private static final int WALK_TO_STAND_FRAME = 4;
	private KeyBoardControl control;
	private enum AnimState{STANDING,WALKING,JUMPING};
	private boolean facingRight = true;
	
	
	private static BufferedImage still_01;
	private static BufferedImage still_bot_01;
	private static BufferedImage jump_bot_01;
	private static BufferedImage fall_bot_01;
	private static BufferedImage hurt_bot_01;

	private static BufferedImage[] walkFrames;

	/**
	 * Shared by all instances; the constructor closes any previous clip before opening a new one.
	 */
	private static Clip jump_sound;


	/**
	 * Number of updates after horizontal input is released during which the player still counts as
	 * walking. For example, on release the counter is 10 and drops by one per idle update, so
	 * standing is possible only from the eleventh idle update on.
	 */
	private static final int WALK_COOLDOWN = 10;
	private int walkCoolDownCounter = 0;
	
	private AnimState animState;
	/**
	 * Cleared at the start of every update and set by imperativeResolve to the unit perpendicular
	 * of the collision overlap. Null therefore means no collision this frame, which draw and the
	 * stats treat as airborne.
	 */
	public Vector currentSurface = null;
	/**
	 * Counts updates spent without a level; at 60 the player searches the scene for one.
	 */
	private int warpCount = 0;
	/**
	 * anim advances only when animSpeedCounter is 0, and that counter cycles 0, 1, 2, so one walk
	 * frame lasts three updates.
	 */
	private static final int ANIM_SPEED = 3;
	private int animSpeedCounter = 0;
	private int anim = 0;
	/**
	 * Length of the walk cycle; anim wraps modulo this, and drawImage uses it as the period of the
	 * stretch wave.
	 */
	private int animCycle = 9;

	/** Applies impulses passed in through pulse. */
	private Impulsor impulse = new Impulsor();
	/** Applies the effects of walking. */
	private WalkEffect walk = new WalkEffect(impulse);
	/** Applies transient velocity increments. */
	private SimpleVeloAffector transientVelo = new SimpleVeloAffector();
	/** Applies the effects of gravity. */
	private calriNex.SimpleGravity grav = new calriNex.SimpleGravity(impulse);
	/** Applies the effects of jumping. */	
	private PlayerJump2 jump = new PlayerJump2(grav);
	
	/** All of the velo affectors that this player is currently considering. */	
	private Collection<VeloAffector> velAffectors;
	
	/**
	 * Hurt cooldown in updates, set by setCooldown. While it is nonzero, input is ignored and the
	 * hurt image is drawn; it drops by one per update.
	 */
	private int cooldown = 0;
	
	/**
	 * Every construction reloads the static images and sound, so all players share whichever set
	 * was loaded last. An IOException is printed and leaves the remaining images as they were.
	 */
	public JumpyPlayer(int x, int y, Level startLevel) {
		super(x,y,30,56,startLevel);
		//set up the images
		animState = AnimState.STANDING;
		try {
			URL url = this.getClass().getClassLoader().getResource("bluebot/still_bot_01.png");
			still_bot_01 = ImageIO.read(url);
			url = this.getClass().getClassLoader().getResource("bluebot/jumping.png");
			jump_bot_01 = ImageIO.read(url);
			url = this.getClass().getClassLoader().getResource("bluebot/falling.png");
			fall_bot_01 = ImageIO.read(url);
			
			walkFrames = new BufferedImage[9];

			url = this.getClass().getClassLoader().getResource("bluebot/hurt frame.png");
			hurt_bot_01 = ImageIO.read(url);

			// Files 1 to 4 and 7 to 9 fill indices 0 to 3 and 6 to 8. The copy loop then sets
			// index 4 from 2 and index 5 from 1, so the cycle reads 0,1,2,3,2,1,6,7,8.
			for(int i = 1; i<=9; i++) {
				if(i<=4 ||i >= 7) {
					url = this.getClass().getClassLoader().getResource("bluebot/walk_0"+i+".png");
					walkFrames[i-1] = ImageIO.read(url);
				}
			}
			//frames 5 and 6 reuse frames 3 and 2
			for(int i = 1; i<=2; i++) {
				walkFrames[3+i] = walkFrames[3-i];
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			AudioInputStream sound = AudioSystem.getAudioInputStream(ClassLoader.getSystemResource("sounds/cuteLilJump.wav"));
			DataLine.Info info = new DataLine.Info(Clip.class, sound.getFormat());
			// Closing the old clip before replacing it keeps a second construction from leaving
			// the previous line open.
			if(jump_sound != null)
				jump_sound.close();
			jump_sound = null;
    		jump_sound = (Clip) AudioSystem.getLine(info);
			// Opening the clip reads the stream's data into it, so the stream can be closed right
			// after.
			jump_sound.open(sound);
			sound.close();
			
			
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();//no sound device
		}
		
		this.level = startLevel;
		this.collisionRank = PLAYER_COLLISION_RANK;
		this.control = new KeyBoardControl();
		
		//register this players velo affectors. 
		velAffectors = new LinkedList<VeloAffector>();
		// Affectors are updated in this order each frame, and getVelo sums their contributions;
		// ones added through acceptVeloAffector come after these.
		velAffectors.add(impulse);
		velAffectors.add(grav);
		velAffectors.add(jump);
		velAffectors.add(walk);
		velAffectors.add(transientVelo);
	}
	@Override
	public void update() {
		currentSurface = null;
		Direction xMot = this.control.getXMotion();
		//walk cooldown accounts for the inertia of players on the ground. temp walking isn't picked up as a walk from standing. 
		
		Direction yMot = this.control.getYMotion();
		
		//first thing's first: set walk mode 
		if(xMot == Direction.RIGHT || xMot == Direction.LEFT){
			walkCoolDownCounter = WALK_COOLDOWN;
			animState = AnimState.WALKING;
		}else{
			// The state returns to STANDING only once the cooldown has run out and the animation
			// sits on WALK_TO_STAND_FRAME.
			if(walkCoolDownCounter == 0){
				if(anim == WALK_TO_STAND_FRAME){
					animState = AnimState.STANDING;
				}
			}
			
			walkCoolDownCounter = Math.max(0,walkCoolDownCounter - 1);
		}

		// The animation keeps stepping while walking, while the cooldown runs, or until anim
		// reaches the stop frame, so an idle player settles on frame 4.
		if((xMot == Direction.RIGHT || xMot == Direction.LEFT || walkCoolDownCounter != 0) || anim != WALK_TO_STAND_FRAME){
			if(animSpeedCounter == 0){
				anim = (anim+1)%animCycle;
			}
			animSpeedCounter = (animSpeedCounter+1)%ANIM_SPEED;
		}
		//process up and down. 
		if(cooldown == 0){
			if(yMot != Direction.DOWN){
				if(yMot == Direction.UP){
					//if I'm not yet jumping
					if(!jump.alreadyJumping() && jump_sound != null){
						jump_sound.setFramePosition(0);
						jump_sound.start();
					}
					boolean jumped = jump.pressJump();
					if(jumped){
						animState = AnimState.JUMPING;
					}
				}else if(yMot == Direction.NONE){	
					jump.releaseJump();
					//stop jumping sound
					if(jump_sound != null)
						jump_sound.stop();
				}
			}
			if(xMot == Direction.RIGHT){
				facingRight = true;
				walk.goRight();
			}else if(xMot == Direction.LEFT){
				facingRight = false;
				walk.goLeft();
			}
			if(xMot == Direction.NONE){
				walk.stop();
			}
		}else{
			//cooling down, resist the temptation
			walk.stop();
			jump.releaseJump();
		}
		
		//Deal with the level if appropriate
		if(control.isWarping() && level !=null){
			warpCount = 0;
			level.loseSprite(this);
			pos.x += level.getX();
			pos.y += level.getY();
			level = null;
			grav.reset();
			grav.setAcceleration(0);
		}
		if(level == null){
			//after 60 frames without a level, look for a new one
			warpCount ++;
			// After 60 detached updates, findLevel is given the absolute position, and a found
			// level's offset is subtracted back out. Gravity is restored even when no level is
			// found, and in that case the search repeats every update because warpCount stays at
			// or above 60.
			if(warpCount >= 60){
				level = this.scene.findLevel(this.pos);
				if(level != null){
					pos.x -= level.getX();
					pos.y -= level.getY();
					level.setPlayer(this);
				}
				grav.setAcceleration(.75);
			}
		}
		
		//update effects
		Iterator<VeloAffector> itr = velAffectors.iterator();
		while(itr.hasNext()){
			VeloAffector va = itr.next();
			va.update();
		}
		
		//shift cooldown
		if(cooldown > 0){
			cooldown--;
		}
		//shift sprite pos
		super.update();
		resolve();
	}
	
	/**
	 * Clips the image to the first level window whose inner rectangle overlaps it and draws only
	 * that intersection; with no level, the whole image is drawn. Example: ix=100, width 30,
	 * window innerX=110, innerW=50 gives sx=10, sw=20. The stretch is floor(6·sin(2π·anim/9)); at
	 * anim=2 it is 5, moving the left edge in by 10 and raising the top by 5.
	 */
	public void drawImage(BufferedImage img, int ix, int iy, Graphics2D g, Camera cam, boolean flipHorizontal){
		int sx = 0;
		int sy = 0;
		int sw = img.getWidth();
		int sh = img.getHeight();

		boolean isVisible = false;
		if(level != null){
			for(AckWindow w : level.getWindows()){
				// The overlap tests are strict, so a window that only touches an edge does not
				// count.
				if(w.getInnerX() < ix+sw && w.getInnerX() + w.getInnerW() > ix){
					if(w.getInnerY() < iy + sh && w.getInnerY() + w.getInnerH() > iy){
						//set boundaries to the intersection
						if(w.getInnerX() > ix){
							sx = w.getInnerX()-ix;
							sw = sw-sx;
						}
						if(w.getInnerX() + w.getInnerW() < ix+sx+sw){
							sw = w.getInnerX() + w.getInnerW()-ix-sx;
						}
						if(w.getInnerY() > iy){
							sy = w.getInnerY()-iy;
							sh = sh-sy;
						}
						if(w.getInnerY() + w.getInnerH() < iy+sy+sh){
							sh = w.getInnerY() + w.getInnerH() -iy-sy;
						}
						isVisible = true;
						break;
					}
				}
			}
		}else{
			isVisible = true;
		}
		
		if(isVisible){
			int drawX = (int) Math.floor(ix+sx-cam.getPosition().x);
			int drawY = (int) Math.floor(iy+sy-cam.getPosition().y);
			int stretcho = (int)Math.floor(6*Math.sin(((anim+0.0)/animCycle)*2*Math.PI));
			if(!flipHorizontal){
				g.drawImage(img, drawX + 2*stretcho, drawY - stretcho, drawX + sw, drawY + sh, sx, sy, sx + sw, sy + sh, null);
			}else{
				// Mirroring swaps the destination x ends and takes the source columns measured
				// from the image's right edge.
				g.drawImage(img, drawX + sw - 2*stretcho, drawY - stretcho, drawX, drawY + sh, img.getWidth() - (sx + sw), sy, img.getWidth() - sx, sy + sh, null);
			}
		}
	}
	
	/**
	 * Every image is drawn at twice the standing image's size, 12 pixels left of the screen
	 * position. Facing left is drawn with a negative width starting one full width to the right.
	 * The checks go in order: hurt, then falling, then jumping, then walking, then standing.
	 */
	public void draw(Graphics2D g, Camera cam){
		Vector drawPos = getScreenPosition().minus(cam.getPosition());
		drawPos.x = drawPos.x-12;
		int imgW = still_bot_01.getWidth();
		int imgH = still_bot_01.getHeight();
		if(this.cooldown != 0){
			if(facingRight){
				g.drawImage(hurt_bot_01, (int)drawPos.x, (int)drawPos.y, 2*imgW, 2*imgH,null);
			}else{
				g.drawImage(hurt_bot_01, (int)drawPos.x+2*imgW, (int)drawPos.y, -2*imgW, 2*imgH,null);
			}
		}else if ((jump.inJump() || currentSurface == null) && this.getVelo().y >= 0){		
			if(facingRight){
				g.drawImage(fall_bot_01, (int)drawPos.x, (int)drawPos.y, 2*imgW, 2*imgH,null);
			}else{
				g.drawImage(fall_bot_01, (int)drawPos.x+2*imgW, (int)drawPos.y, -2*imgW, 2*imgH,null);
			}
		}else if(animState == AnimState.JUMPING && (currentSurface == null || currentSurface.y !=0)){
			if(facingRight){
				g.drawImage(jump_bot_01, (int)drawPos.x, (int)drawPos.y, 2*imgW, 2*imgH,null);
			}else{
				g.drawImage(jump_bot_01, (int)drawPos.x+2*imgW, (int)drawPos.y, -2*imgW, 2*imgH,null);
			}
		}else if(animState == AnimState.WALKING){
			if(facingRight){
				g.drawImage(walkFrames[anim], (int)drawPos.x, (int)drawPos.y, 2*imgW, 2*imgH,null);
			}else{
				g.drawImage(walkFrames[anim], (int)drawPos.x+2*imgW, (int)drawPos.y, -2*imgW, 2*imgH,null);
			}
			
		}else{
			if(facingRight){
				g.drawImage(still_bot_01, (int)drawPos.x, (int)drawPos.y, 2*imgW, 2*imgH,null);
			}else{
				g.drawImage(still_bot_01, (int)drawPos.x+2*imgW, (int)drawPos.y, -2*imgW, 2*imgH,null);
			}
		}
	}
	
	public void drawPig(Graphics2D g, Camera cam) {
		//does nothing; do not want primitive player.
	}
	
	public KeyListener getKeyListener(){
		return control;
	}
	
	/**
	 * Only jump, gravity, impulse and walk see the collision; transientVelo and affectors added
	 * later do not. When several collisions resolve in one frame, the last one sets
	 * currentSurface.
	 */
	public void imperativeResolve(CollisionInfo colin, Sprite other){
		super.imperativeResolve(colin, other);
		jump.considerCollision(colin);
		grav.considerCollision(colin);
		impulse.considerCollision(colin);
		walk.considerCollision(colin);
		currentSurface = colin.initialOverlap.getPerp().getUnitVector();
	}
	
	/**
	 * Each Stat reads the player's live state whenever getStats is called, not a snapshot.
	 */
	public Stat[] getStatCollection(){
		Stat PosStat = new Stat(){
			public String getStats(){
				return "Pos: "+MyMath.round(JumpyPlayer.this.getPosition().x,2) + ", "+MyMath.round(JumpyPlayer.this.getPosition().y,2);
			}
		};
		Stat VeloStat = new Stat(){
			public String getStats(){				
				return "Velo: "+MyMath.round(JumpyPlayer.this.getVelo().x,2) + ", "+MyMath.round(JumpyPlayer.this.getVelo().y,2);
			}
		};
		Stat Surface = new Stat(){
			public String getStats(){
				if(currentSurface != null){
					return "surface: "+MyMath.round(currentSurface.x,2)+", "+MyMath.round(currentSurface.y,2);
				}else{
					return "in the air";
				}
			}
		};
		
		Stat[] stts = {PosStat, VeloStat, Surface};
		return stts;
	}
	
	/**
	 * Builds a new vector on every call, for example gravity (0,3) plus walk (2,0) gives (2,3).
	 */
	public Vector getVelo(){
		Vector totalVelo = new Vector();
		for(VeloAffector va : velAffectors){
			totalVelo = Vector.sum(totalVelo, va.getContribution());
		}
		return totalVelo;
	}
	
	/**
	 * Adds without checking for duplicates; callers can use alreadyHasAffector first, which
	 * compares with equals.
	 */
	public void acceptVeloAffector(VeloAffector affector){
		this.velAffectors.add(affector);
	}
	
	public boolean alreadyHasAffector(VeloAffector affector){
		return this.velAffectors.contains(affector);
	}
	
	public void pulse(Vector impulse){
		this.impulse.setContribution(impulse);
	}
	
	/**
	 * Replaces any remaining cooldown rather than adding to it.
	 */
	public void setCooldown(int cooldownFrames){
		this.cooldown = cooldownFrames;
	}
	
	public void incTransientVelo(double x, double y){
		this.transientVelo.increment(x, y);
	}
	
	/**
	 * False while the player is detached between levels after a warp.
	 */
	public boolean hasLevel(){
		if(this.level != null){
			return true;
		}else{
			return false;
		}
	}
}
